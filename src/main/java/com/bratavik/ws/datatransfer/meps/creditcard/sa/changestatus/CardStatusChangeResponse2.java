/*
 * Binds the same three-string card status reply as CardStatusChangeResponse, with identical child
 * element names, but under the CARD_STATUS_CHANGE_WS.wsdl namespace on the root.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changestatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * If both classes are placed in one JAXB context, the root namespace selects this class. A
 * document in the other namespace binds to CardStatusChangeResponse instead.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardChangeStatusResponse", namespace = "http://mepsdb/CARD_STATUS_CHANGE_WS.wsdl")
public class CardStatusChangeResponse2 {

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
