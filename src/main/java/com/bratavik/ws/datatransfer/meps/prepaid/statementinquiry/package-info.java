/**
 * Gives this package's JAXB types a default namespace and qualifies their elements with it.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/STATEMENT_INQUIRY.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
