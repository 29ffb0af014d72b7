package com.bratavik.ws.datatransfer.meps.prepaid.translist;

/**
 * Carries the same four fields as TransactionListResponse but no JAXB annotations, so no XML names
 * or namespaces apply; its list holder is TransType2UserArrayNew, not TransType2UserArray.
 */
public class TransactionListResponseNew {

	private String responseCode;

	private String responseLabel;

	private String result;

	private TransType2UserArrayNew transType2UserArray;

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
	 * @return the transType2UserArray
	 */
	public TransType2UserArrayNew getTransType2UserArray() {
		return transType2UserArray;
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

	/**
	 * @param transType2UserArray
	 *            the transType2UserArray to set
	 */
	public void setTransType2UserArray(final TransType2UserArrayNew transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The nested holder prints through its own toString; a missing holder prints as null.
		return "TransactionListResponseNew [result=" + result + ", transType2UserArray=" + transType2UserArray
				+ ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
