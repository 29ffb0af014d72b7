/**
 * Elements are qualified with this package's namespace by default, but TransactionListResponse
 * overrides this per field with an empty namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://mepsdb/TransList.wsdl/types/")
package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
