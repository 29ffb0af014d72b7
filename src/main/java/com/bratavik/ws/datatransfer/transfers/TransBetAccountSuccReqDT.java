/*
 * Carries the input for the final step of a transfer between accounts: amount, debit and credit
 * accounts, remarks, a transaction type code, branch code, currency and a transaction password.
 * All values are strings passed through unchanged; nothing here checks that the debit and credit
 * accounts differ or that the amount is numeric.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransBetAccountSuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	private String remarks;
	private String ibsTranType;
	private String branchCode;
	private String transferCurrency;
	/**
	 * Held as a plain String like every other field, with a normal getter and setter; toString
	 * leaves it out.
	 */
	private String transPassword;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getIbsTranType() {
		return ibsTranType;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setIbsTranType(String ibsTranType) {
		this.ibsTranType = ibsTranType;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	@Override
	public String toString() {
		// Covers seven of the eight own fields: transPassword is left out, so its value never
		// appears in this string, and the inherited toString() result comes last.
		return "TransBetAccountSuccReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount
				+ ", creditAccount=" + creditAccount + ", transferAmount=" + transferAmount + ", ibsTranType="
				+ ibsTranType + ", remarks=" + remarks + ", transferCurrency=" + transferCurrency + ", toString()="
				+ super.toString() + "]";
	}

}
