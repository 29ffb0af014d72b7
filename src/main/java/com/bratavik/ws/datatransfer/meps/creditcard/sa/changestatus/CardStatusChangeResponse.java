/*
 * Binds the reply of a card status change to three strings, the result, a response code and a
 * response label, read from unqualified child elements of the cardChangeStatusResponse root.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changestatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Shares its root local name with CardStatusChangeResponse2, so the namespace here,
 * CARD_CHANGE_STATUS.wsdl, is what tells JAXB which of the two classes a document belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardChangeStatusResponse", namespace = "http://mepsdb/CARD_CHANGE_STATUS.wsdl")
public class CardStatusChangeResponse {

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

	@Override
	public String toString() {
		return "CardStatusChangeResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
