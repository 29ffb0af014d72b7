/*
 * Maps the realTimePaymentResponse XML root element onto a plain object through JAXB. Field access
 * lets JAXB write responseCode and responseLabel directly instead of going through the setters.
 * Both child elements are optional, so any that are missing from a reply leave their fields null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "realTimePaymentResponse", namespace = "http://mepsdb/Real_time_payment_Ws.wsdl")
public class RealTimePaymentResponse {

	/**
	 * An empty namespace means this element must appear unqualified under the namespaced root, or
	 * it won't bind.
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
		// The superclass is Object, so super.toString() appends the class name and hash code.
		return "RealTimePaymentResponse [responseCode=" + responseCode + ", responseLabel=" + responseLabel
				+ ", toString()=" + super.toString() + "]";
	}

}
