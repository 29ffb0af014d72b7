package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * Response of the card list for a customer
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardListResponse", namespace = "http://mepsdb/CARD_LIST_WS.wsdl")
public class CardListResponse {

	/**
	 * namespace = "" leaves these child elements unqualified, overriding the package's QUALIFIED
	 * default, so only the root element carries its namespace. Removing it would make
	 * unmarshalling miss these elements.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * XML names end in "_out" and differ from the field names, so renaming a field leaves the wire
	 * format unchanged, while editing the name attribute changes it.
	 */
	@XmlElement(name = "cardTypeTabP_out", namespace = "")
	private CardsTypeUserArray cardTypeTabP;

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	/**
	 * @return the cardTypeTabP
	 */
	public CardsTypeUserArray getCardTypeTabP() {
		return cardTypeTabP;
	}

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
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param cardTypeTabP
	 *            the cardTypeTabP to set
	 */
	public void setCardTypeTabP(final CardsTypeUserArray cardTypeTabP) {
		this.cardTypeTabP = cardTypeTabP;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public void setResponseCode(final String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param responseLabel
	 *            the responseLabel to set
	 */
	public void setResponseLabel(final String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(final String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Output includes every card's fields through the nested array's toString.
		return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode="
				+ responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
