/*
 * Holds the same result, response code and label as CardStatusChangeResponse but has no JAXB
 * annotations, so none of that class's element names or namespaces apply to it.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardstatuschange;

public class CardStatusChangeResponseNew {

	private String result;

	private String responseCode;

	private String responseLabel;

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

	/**
	 * As in the annotated reply, super.toString() adds only the class name and identity hash code.
	 */
	@Override
	public String toString() {
		return "CardStatusChangeResponseNew [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", toString()=" + super.toString() + "]";
	}

}
