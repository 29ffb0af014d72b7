/*
 * Annotation-free form of the withmer reply with the same four fields. Its rows are held in
 * TransWithMerlistType2UserArrayNew, so it can be filled and printed by hand. Nothing here
 * converts to or from the JAXB root type.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

public class TransactionListWithMerchintResponseNew {

	private String responseCode;
	private String responseLabel;

	private String result;
	/**
	 * Null until set; the getter does not create a holder, unlike the holder's own list getter.
	 */
	private TransWithMerlistType2UserArrayNew transWithMerlistType2UserArray;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransWithMerlistType2UserArrayNew getTransWithMerlistType2UserArray() {
		return transWithMerlistType2UserArray;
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

	public void setTransWithMerlistType2UserArray(TransWithMerlistType2UserArrayNew transWithMerlistType2UserArray) {
		this.transWithMerlistType2UserArray = transWithMerlistType2UserArray;
	}

	@Override
	public String toString() {
		// Printing the holder uses its toString, so the row list appears in full.
		return "TransactionListWithMerchintResponseNew [result=" + result + ", transWithMerlistType2UserArray=" + transWithMerlistType2UserArray + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
