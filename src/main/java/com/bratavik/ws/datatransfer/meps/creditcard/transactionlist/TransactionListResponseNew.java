/*
 * Holds the same four fields as the JAXB transaction-list reply but carries no annotations. Its
 * rows are kept in TransType2UserArrayNew, whose list can be set, so a reply can be built by hand.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

public class TransactionListResponseNew {

	private String responseCode;
	private String responseLabel;

	private String result;
	/**
	 * Null until set; getTransType2UserArray hands back null rather than creating a holder.
	 */
	private TransType2UserArrayNew transType2UserArray;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransType2UserArrayNew getTransType2UserArray() {
		return transType2UserArray;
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

	public void setTransType2UserArray(TransType2UserArrayNew transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}

	@Override
	public String toString() {
		return "TransactionListResponseNew [result=" + result + ", transType2UserArray=" + transType2UserArray + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel
				+ "]";
	}

}
