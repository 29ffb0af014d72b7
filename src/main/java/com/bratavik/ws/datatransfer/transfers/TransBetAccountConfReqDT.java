/*
 * Carries the input for confirming a transfer between accounts: the amount, the debit and credit
 * accounts, the currency, remarks and an OTP type. All values are strings with no validation, and
 * only otpType has a preset value.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransBetAccountConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	private String transferCurrency;
	private String remarks;
	/**
	 * Starts as "2" on every new instance and keeps that value unless setOtpType replaces it; a
	 * null passed there is stored as null, with no fallback to the preset.
	 */
	private String otpType = "2";

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	@Override
	public String toString() {
		// Includes otpType, then appends the inherited toString() result.
		return "TransBetAccountConfReqDT [transferAmount=" + transferAmount + ", debitAccount=" + debitAccount
				+ ", creditAccount=" + creditAccount + ", transferCurrency=" + transferCurrency + ", remarks=" + remarks
				+ ", otpType=" + otpType + ", toString()=" + super.toString() + "]";
	}

}
