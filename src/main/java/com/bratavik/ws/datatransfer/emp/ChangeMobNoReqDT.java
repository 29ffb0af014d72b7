/*
 * Request that carries a branch code, a card number, a new mobile number and a transaction
 * password, plus the shared request fields. Values are stored as given and returned unchanged.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChangeMobNoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * mobileNumber is kept as a String, so leading zeros or a plus sign stay intact. No format
	 * check happens here.
	 */
	private String branchCode, cardNumber, mobileNumber, transPassword;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	@Override
	public String toString() {
		// Leaves transPassword out, so that value is not written to the string. The other three
		// fields and the inherited ones are printed.
		return "ChangeMobNoReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", mobileNumber="
				+ mobileNumber + ", toString()=" + super.toString() + "]";
	}

}
