/*
 * Declares an empty ServiceList class with no fields or methods.
 */
package com.bratavik.mobile.home.efawatercom;

public class ServiceList {
}
