/*
 * Request that adds two tokens, an amount and traPassword to the fields inherited from
 * RequestCommonDT; all four are plain strings stored and returned without checks.
 */
package com.bratavik.ws.datatransfer;

public class CardToCardReqDT extends RequestCommonDT {

	private String tokenFrom;
	private String tokenTo;
	private String amount;
	private String traPassword;

	public String getAmount() {
		return amount;
	}
	public String getTokenFrom() {
		return tokenFrom;
	}
	public String getTokenTo() {
		return tokenTo;
	}
	public String getTraPassword() {
		return traPassword;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setTokenFrom(String tokenFrom) {
		this.tokenFrom = tokenFrom;
	}
	public void setTokenTo(String tokenTo) {
		this.tokenTo = tokenTo;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// traPassword is never printed: a set value shows as "****" and an unset one as null, and
		// the inherited fields follow through super.toString().
		return "CardToCardReqDT [tokenFrom=" + tokenFrom + ", tokenTo=" + tokenTo + ", amount=" + amount
				+ ", traPassword=" + (traPassword == null ? null : "****") + ", toString()=" + super.toString() + "]";
	}

}
