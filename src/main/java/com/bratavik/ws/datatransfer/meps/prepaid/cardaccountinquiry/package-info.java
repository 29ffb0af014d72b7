/**
 * Qualifies this package's XML elements, defaulting them to the CARDACCOUNTINQUIRY types
 * namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CARDACCOUNTINQUIRY.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
