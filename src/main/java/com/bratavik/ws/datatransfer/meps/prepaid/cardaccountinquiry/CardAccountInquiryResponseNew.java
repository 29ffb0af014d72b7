package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

/**
 * Carries no JAXB annotations, so it is never bound to XML directly. It mirrors
 * CardAccountInquiryResponse but uses AccTypeUserArrayNew, whose list can be replaced.
 */
public class CardAccountInquiryResponseNew {

	private String result;

	private String responseCode;

	private String responseLabel;

	private AccTypeUserArrayNew accTypeUserArray;

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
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
	 * @return the accTypeUserArray
	 */
	public AccTypeUserArrayNew getAccTypeUserArray() {
		// May be null; unlike the list inside it, this is not created on demand.
		return accTypeUserArray;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param responseLabel the responseLabel to set
	 */
	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/**
	 * @param accTypeUserArray the accTypeUserArray to set
	 */
	public void setAccTypeUserArray(AccTypeUserArrayNew accTypeUserArray) {
		this.accTypeUserArray = accTypeUserArray;
	}

	@Override
	public String toString() {
		// AccTypeUser has no toString, so the nested list prints each entry as its class name and
		// hash.
		return "CardAccountInquiryResponseNew [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", accTypeUserArray=" + accTypeUserArray + "]";
	}

}
