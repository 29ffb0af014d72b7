/*
 * Plain Serializable holder for a card-list reply: a result string, a server date-time string, the
 * cards wrapped in CardsTypeUserArrayNew, a response code and label, and a macout value. It
 * carries no JAXB annotations, unlike CardListResponse. Its fields are set and read only through
 * the setters and getters.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.io.Serializable;

public class CardListResponseNew implements Serializable {

	/**
	 * Fixed serialization version; Java deserialization rejects a stream whose id differs, so keep
	 * it unless the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	private String result;

	private String serverDaateTime;

	private CardsTypeUserArrayNew cardTypeTabP;

	private String responseCode;

	private String responseLabel;

	private String macout;

	public CardsTypeUserArrayNew getCardTypeTabP() {
		return cardTypeTabP;
	}

	public String getMacout() {
		return macout;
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

	public String getServerDaateTime() {
		return serverDaateTime;
	}

	public void setCardTypeTabP(CardsTypeUserArrayNew cardTypeTabP) {
		this.cardTypeTabP = cardTypeTabP;
	}

	public void setMacout(String macout) {
		this.macout = macout;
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

	public void setServerDaateTime(String serverDaateTime) {
		this.serverDaateTime = serverDaateTime;
	}

	/**
	 * Prints every field, so the card list inside cardTypeTabP is printed too.
	 */
	@Override
	public String toString() {
		return "CardListResponseNew [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", macout=" + macout
				+ ", serverDaateTime=" + serverDaateTime + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
