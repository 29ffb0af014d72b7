/*
 * Empty base type for card risk limit records; its XmlSeeAlso lets a JAXB context built from this
 * class also bind the CardRiskLimitTypeUser subclass.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeBase")
@XmlSeeAlso({ com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk.CardRiskLimitTypeUser.class })
public class CardRiskLimitTypeBase {

}
