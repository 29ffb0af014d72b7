/*
 * Empty JAXB base type for card entries; @XmlSeeAlso pulls CardsTypeUser into any JAXB context
 * that binds this base, so subclass entries can be read and written.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeBase")
@XmlSeeAlso({ CardsTypeUser.class })
public class CardsTypeBase {

}
