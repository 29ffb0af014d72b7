/*
 * Mirrors TransWithMerResponse as a plain Serializable bean with no JAXB annotations. It holds its
 * rows in TransMerTypeUserArrayNew instead of the JAXB wrapper. The field names match the JAXB
 * response one for one, but this class contains no conversion logic.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.io.Serializable;

public class TransWithMerResponseNew implements Serializable {

	private String result;

	private String macout;

	private TransMerTypeUserArrayNew transMerTypeUser;

	private String addrespcodedesc;

	/**
	 * As in TransWithMerResponse, responseLabel is the field that sits beside addrespcodedesc, not
	 * the description itself.
	 */
	private String responseLabel;

	public TransWithMerResponseNew() {
		super();
	}

	public String getAddrespcodedesc() {
		return addrespcodedesc;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	/**
	 * May return null, because this field is never created lazily.
	 */
	public TransMerTypeUserArrayNew getTransMerTypeUser() {
		return transMerTypeUser;
	}

	public void setAddrespcodedesc(String addrespcodedesc) {
		this.addrespcodedesc = addrespcodedesc;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTransMerTypeUser(TransMerTypeUserArrayNew transMerTypeUser) {
		this.transMerTypeUser = transMerTypeUser;
	}

	@Override
	public String toString() {
		return "TransWithMerResponseNew [result=" + result + ", macout=" + macout + ", transMerTypeUser="
				+ transMerTypeUser + ", addrespcodedesc=" + addrespcodedesc + ", responseLabel=" + responseLabel + "]";
	}

}
