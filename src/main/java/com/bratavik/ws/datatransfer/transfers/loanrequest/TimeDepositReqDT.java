/*
 * Five entered values are stored through setters, and only the phone number and e-mail also have
 * getters, so they are the only two values other code can read back from the object. toString
 * prints all five before the parent's text.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * A time deposit request: amount, currency, period and the contact phone and e-mail, as entered.
 */
public class TimeDepositReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String amount;
	private String currency;
	private String period;
	private String phoneNumber;
	private String email;

	/**
	 * Returns the e-mail exactly as it was set, or null if setEmail was never called.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Returns the phone number exactly as it was set, or null if setPhoneNumber was never called.
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String toString() {
		return "TimeDepositReqDT [amount=" + amount + ", currency=" + currency + ", period=" + period
				+ ", phoneNumber=" + phoneNumber + ", email=" + email + ", toString()=" + super.toString() + "]";
	}

}
