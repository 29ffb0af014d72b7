/*
 * Empty JAXB base type whose @XmlSeeAlso pulls TransType2User into any context built from it, so
 * the subtype can be bound.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2Base")
@XmlSeeAlso({ TransType2User.class })
public class TransType2Base {

}
