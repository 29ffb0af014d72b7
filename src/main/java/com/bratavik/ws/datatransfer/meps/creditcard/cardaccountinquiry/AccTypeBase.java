/*
 * Holds no fields and serves as the JAXB binding parent of AccTypeUser.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/** AccTypeBase */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeBase")
@XmlSeeAlso({
    // Listing the subclass makes a JAXB context built from this class bind AccTypeUser as well.
    AccTypeUser.class
})



public class AccTypeBase {

}
