/*
 * Maps the realTimeDebitResponse XML root element onto a plain object through JAXB. With field
 * access, JAXB fills responseCode and responseLabel straight from the child elements and does not
 * call the setters. Both elements are optional, so a response that lacks one leaves that field
 * null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "realTimeDebitResponse", namespace = "http://mepsdb/REAL_TIME_DEBIT_WS.wsdl")
public class RealTimeDebitResponse {

	/**
	 * The empty namespace makes this child element unqualified: it binds only when written without
	 * a namespace, even though the root element has one.
	 */
	@XmlElement(name = "responseCode_out", required = false, namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", required = false, namespace = "")
	private String responseLabel;

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @return the responseLabel
	 */
	public String getResponseLabel() {
		return responseLabel;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param responseLabel
	 *            the responseLabel to set
	 */
	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The superclass is Object, so super.toString() adds only the class name and hash code.
		return "RealTimePaymentResponse [responseCode=" + responseCode + ", responseLabel=" + responseLabel
				+ ", toString()=" + super.toString() + "]";
	}

}
