/*
 * Request for a points operation: branch code, requested point count, currency and method, account
 * and card numbers and traPassword, all held as unvalidated strings on top of the common request
 * fields from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoyaltyPointsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;
	/**
	 * Kept as text; any numeric parsing or range check happens in the code that reads it.
	 */
	private String requestedPoints;
	private String requestedCurr;
	private String requestedMeth;
	private String accountNumber;
	private String cardNumber;
	/**
	 * toString prints a fixed placeholder instead of this value.
	 */
	private String traPassword;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getRequestedCurr() {
		return requestedCurr;
	}

	public String getRequestedMeth() {
		return requestedMeth;
	}

	public String getRequestedPoints() {
		return requestedPoints;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setRequestedCurr(String requestedCurr) {
		this.requestedCurr = requestedCurr;
	}

	public void setRequestedMeth(String requestedMeth) {
		this.requestedMeth = requestedMeth;
	}

	public void setRequestedPoints(String requestedPoints) {
		this.requestedPoints = requestedPoints;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * Builds a readable dump with the inherited fields appended through super.toString().
	 * traPassword is written as the literal XYZ so its real value never reaches the output, and a
	 * new secret field would need the same treatment.
	 */
	@Override
	public String toString() {
		return "LoyaltyPointsReqDT [branchCode=" + branchCode + ", requestedPoints=" + requestedPoints
				+ ", requestedCurr=" + requestedCurr + ", requestedMeth=" + requestedMeth + ", accountNumber="
				+ accountNumber + ", cardNumber=" + cardNumber + ", traPassword=XYZ, toString()=" + super.toString()
				+ "]";
	}

}
