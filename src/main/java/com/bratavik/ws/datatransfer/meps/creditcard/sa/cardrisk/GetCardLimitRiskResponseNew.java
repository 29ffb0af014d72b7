/*
 * Plain bean with the same fields as GetCardLimitRiskResponse, but it holds the records in a
 * CardRiskLimitTypeUserArrayNew and adds termAndCondition. It has no JAXB annotations, so nothing
 * ties its fields to XML element names; values go in and out only through the accessors, with null
 * passed through unchanged.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

public class GetCardLimitRiskResponseNew {

	private String result;
	private String macout;
	private CardRiskLimitTypeUserArrayNew cardRiskLimitList;
	private String serverdatetime;
	private String responseCode;
	private String addrespCodeDesc;
	/**
	 * Only this variant has termAndCondition, so it stays null unless a caller sets it separately.
	 */
	private String termAndCondition;

	public String getAddrespCodeDesc() {
		return addrespCodeDesc;
	}

	public CardRiskLimitTypeUserArrayNew getCardRiskLimitList() {
		return cardRiskLimitList;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResult() {
		return result;
	}

	public String getServerdatetime() {
		return serverdatetime;
	}

	public String getTermAndCondition() {
		return termAndCondition;
	}

	public void setAddrespCodeDesc(String addrespCodeDesc) {
		this.addrespCodeDesc = addrespCodeDesc;
	}

	public void setCardRiskLimitList(CardRiskLimitTypeUserArrayNew cardRiskLimitList) {
		this.cardRiskLimitList = cardRiskLimitList;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerdatetime(String serverdatetime) {
		this.serverdatetime = serverdatetime;
	}

	public void setTermAndCondition(String termAndCondition) {
		this.termAndCondition = termAndCondition;
	}

	@Override
	public String toString() {
		// Ends with Object's default toString, the class name and identity hash, so two instances
		// with equal fields still print differently.
		return "GetCardLimitRiskResponseNew [result=" + result + ", macout=" + macout + ", cardRiskLimitList="
				+ cardRiskLimitList + ", serverdatetime=" + serverdatetime + ", responseCode=" + responseCode
				+ ", addrespCodeDesc=" + addrespCodeDesc + ", termAndCondition=" + termAndCondition + ", toString()="
				+ super.toString() + "]";
	}

}
