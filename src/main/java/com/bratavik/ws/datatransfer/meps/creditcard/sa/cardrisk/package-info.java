/**
 * Makes elements in this package namespace-qualified by default; members that set their namespace
 * to empty opt out of this.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/WS_GET_CARD_RISK.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
