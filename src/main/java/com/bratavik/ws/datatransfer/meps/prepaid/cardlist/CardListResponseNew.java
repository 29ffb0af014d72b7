/*
 * A plain Serializable bean without JAXB annotations. It holds the same result, code, label and
 * card-array fields as the JAXB card-list reply, plus a termAndCondition text, with the cards kept
 * in CardsTypeUserArrayNew.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.io.Serializable;

public class CardListResponseNew implements Serializable {

	/**
	 * The fixed version id keeps earlier serialized instances readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String result;

	private CardsTypeUserArrayNew cardTypeTabP;

	private String responseCode;

	private String responseLabel;

	private String termAndCondition;

	public CardListResponseNew() {
	}

	public CardsTypeUserArrayNew getCardTypeTabP() {
		return cardTypeTabP;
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

	public String getTermAndCondition() {
		return termAndCondition;
	}

	public void setCardTypeTabP(CardsTypeUserArrayNew cardTypeTabP) {
		this.cardTypeTabP = cardTypeTabP;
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

	public void setTermAndCondition(String termAndCondition) {
		this.termAndCondition = termAndCondition;
	}

	@Override
	public String toString() {
		// Prints result, the card array, responseCode and responseLabel.
		return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode="
				+ responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
