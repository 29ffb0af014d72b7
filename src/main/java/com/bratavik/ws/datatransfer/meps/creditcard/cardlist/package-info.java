/**
 * Elements in this package are namespace-qualified by default; an explicit namespace="" on a field
 * makes that element unqualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CARD_LIST_WS.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
