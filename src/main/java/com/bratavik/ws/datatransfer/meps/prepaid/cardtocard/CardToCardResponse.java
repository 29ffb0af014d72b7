/*
 * Maps the card-to-card reply, a root element in the Card2Card.wsdl namespace, into result, code
 * and label strings through JAXB field access; every child element is unqualified.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardtocard;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardToCardResponse", namespace = "http://mepsdb/Card2Card.wsdl")
public class CardToCardResponse {

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * The code element is Response_code with a lower-case c, unlike Response_Label here and
	 * Response_Code in the reload and status replies. Matching is case-sensitive, so keep this
	 * exact spelling or the field stays null.
	 */
	@XmlElement(name = "Response_code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	public CardToCardResponse() {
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

}
