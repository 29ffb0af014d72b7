/*
 * Empty package-private base class with no JAXB annotations, extended by TransType2UserNew.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.translist;

class TransType2BaseNew {

}
