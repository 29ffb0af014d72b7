/**
 * Places this package's XML elements in the types namespace, qualified, unless a mapping names its
 * own namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CARD_ACCOUNT_INQUIRY_WS.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
