/**
 * Places this package's elements, qualified, in the CARD_FULL_DETAILS types namespace unless a
 * mapping names another.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CARD_FULL_DETAILS.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
