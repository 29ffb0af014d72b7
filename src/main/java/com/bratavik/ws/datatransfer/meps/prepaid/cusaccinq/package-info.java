/**
 * Defaults all elements here to the qualified CusAccInq types namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/CusAccInq.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.prepaid.cusaccinq;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
