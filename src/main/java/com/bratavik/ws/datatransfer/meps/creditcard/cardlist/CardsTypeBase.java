/*
 * Empty JAXB base type that @XmlSeeAlso ties to CardsTypeUser, so binding this class also binds
 * that subtype.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlSeeAlso({ CardsTypeUser.class })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeBase")
public class CardsTypeBase {
}
