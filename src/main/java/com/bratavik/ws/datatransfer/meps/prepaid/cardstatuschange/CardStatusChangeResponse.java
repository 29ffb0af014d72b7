/*
 * Maps the card-status-change reply, a root element in the CARD_STATUS_CHANGE_WS.wsdl namespace,
 * into result, code and label strings through JAXB field access.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardstatuschange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardStatusChangeResponse", namespace = "http://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardStatusChangeResponse {

	/**
	 * namespace = "" makes the children unqualified, so they match only elements that carry no
	 * namespace.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * Uses the capitalised Response_Code and Response_Label names; since matching is
	 * case-sensitive, any other spelling leaves the field null.
	 */
	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	public CardStatusChangeResponse() {
	}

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

	@Override
	public String toString() {
		// Prints all three fields; a null field appears as the text null.
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
