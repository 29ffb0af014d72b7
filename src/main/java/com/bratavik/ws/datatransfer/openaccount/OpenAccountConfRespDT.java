/*
 * Answer to an account-opening confirmation. It returns the debit amount, exchange rate, currency
 * descriptions, statement-language description, minimum amount, sub-account code and secCode, all
 * as plain strings. It also carries the error code and message inherited from ResponseCommonDT.
 * Values are stored as text exactly as set; nothing here converts, rounds or checks them.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OpenAccountConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String acctStatLangDesc;

	private String creditCurDesc;

	private String debitAmt;

	private String debitCurDesc;

	private String exhRate;

	/**
	 * Held as a String, like debitAmt and exhRate, so no numeric format or scale is enforced by
	 * this class.
	 */
	private String minAmt;
	
	private String secCode;
	
	private String subAcctCode;

	public String getAcctStatLangDesc() {
		return acctStatLangDesc;
	}

	public String getCreditCurDesc() {
		return creditCurDesc;
	}

	public String getDebitAmt() {
		return debitAmt;
	}

	public String getDebitCurDesc() {
		return debitCurDesc;
	}

	public String getExhRate() {
		return exhRate;
	}

	public String getMinAmt() {
		return minAmt;
	}

	public String getSecCode() {
		return secCode;
	}
	
	public String getSubAcctCode() {
		return subAcctCode;
	}

	public void setAcctStatLangDesc(String acctStatLangDesc) {
		this.acctStatLangDesc = acctStatLangDesc;
	}
	
	public void setCreditCurDesc(String creditCurDesc) {
		this.creditCurDesc = creditCurDesc;
	}

	public void setDebitAmt(String debitAmt) {
		this.debitAmt = debitAmt;
	}

	public void setDebitCurDesc(String debitCurDesc) {
		this.debitCurDesc = debitCurDesc;
	}

	public void setExhRate(String exhRate) {
		this.exhRate = exhRate;
	}

	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}
	
	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}
	
	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	/**
	 * Instead of calling super.toString(), this reports inherited state only through
	 * getErrorMessage() and getErrorCode(). Any other parent fields are left out of the text.
	 */
	@Override
	public String toString() {
		return "OpenAccountConfRespDT [minAmt=" + minAmt + ", debitAmt=" + debitAmt + ", creditCurDesc="
				+ creditCurDesc + ", debitCurDesc=" + debitCurDesc + ", exhRate=" + exhRate + ", acctStatLangDesc="
				+ acctStatLangDesc + ", subAcctCode=" + subAcctCode + ", secCode=" + secCode + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
}
