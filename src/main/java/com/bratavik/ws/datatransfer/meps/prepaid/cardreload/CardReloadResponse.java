/*
 * Maps the card-reload reply, a root element in the CardReload.wsdl namespace, into two fields
 * through JAXB field access. The reply holds an unqualified response code and label.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardreload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardReloadResponse", namespace = "http://mepsdb/CardReload.wsdl")
public class CardReloadResponse {

	/**
	 * Element names are matched case-sensitively, so Response_Code and Response_Label must appear
	 * exactly so; otherwise the field stays null.
	 */
	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	public CardReloadResponse() {
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

}
