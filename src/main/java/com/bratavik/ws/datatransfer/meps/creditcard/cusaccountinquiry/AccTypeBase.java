/*
 * Empty JAXB base type for account records; @XmlSeeAlso makes JAXB add AccTypeUser to any context
 * that binds this class.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeBase")
@XmlSeeAlso({
    AccTypeUser.class
})
public class AccTypeBase {


}
