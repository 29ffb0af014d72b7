/*
 * Request for an account-number check, carrying branch code, currency code, ledCode and
 * subAcctCode as strings next to the inherited RequestCommonDT fields. It only stores them: no
 * formatting, padding or validation is applied, so each part reaches the reader exactly as set.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CheckAccountNumberReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	@Override
	public String toString() {
		// Prints the inherited fields too, through super.toString().
		return "CheckAccountNumberReqDT [branchCode=" + branchCode + ", currencyCode=" + currencyCode + ", ledCode="
				+ ledCode + ", subAcctCode=" + subAcctCode + ", toString()=" + super.toString() + "]";
	}

}
