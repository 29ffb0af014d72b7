/*
 * Empty JAXB base type whose @XmlSeeAlso makes any context built from it also know
 * AccFullTypeUser.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccFullTypeBase")
@XmlSeeAlso({AccFullTypeUser.class})
public class AccFullTypeBase {

}
