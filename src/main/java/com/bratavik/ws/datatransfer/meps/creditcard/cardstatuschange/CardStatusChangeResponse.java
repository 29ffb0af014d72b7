/*
 * Binds the reply of the card status change service for JAXB, which reads and writes the fields
 * directly. The root element sits in the service namespace, but its three children carry an empty
 * namespace and so must appear unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardstatuschange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardStatusChangeResponse", namespace = "http://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
public class CardStatusChangeResponse {

	/**
	 * Each child name is fixed here, so a field can be renamed without changing the XML; for
	 * example, the element responseCode_out fills responseCode.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * super.toString() is Object's here, so the text ends with the class name and identity hash
	 * code.
	 */
	@Override
	public String toString() {
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", toString()=" + super.toString() + "]";
	}

}
