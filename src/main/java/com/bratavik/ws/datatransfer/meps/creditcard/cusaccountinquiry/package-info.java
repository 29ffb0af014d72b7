/**
 * Makes elements in this package namespace-qualified under the types namespace unless a mapping
 * gives its own namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CUS_ACCOUNT_INQUIRY_WS.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
