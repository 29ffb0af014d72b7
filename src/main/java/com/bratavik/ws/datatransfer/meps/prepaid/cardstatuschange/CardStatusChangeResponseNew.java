/*
 * Holds the card-status-change result, response code and response label as a plain bean with no
 * JAXB mapping, with the same three fields as CardStatusChangeResponse; each stays null until its
 * setter is called.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardstatuschange;

public class CardStatusChangeResponseNew {

	private String result;

	private String responseCode;

	private String responseLabel;

	public CardStatusChangeResponseNew() {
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
