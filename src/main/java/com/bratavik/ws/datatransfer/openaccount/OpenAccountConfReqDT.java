/*
 * Request for confirming an account opening. It carries branch, ledger, currency, debit account,
 * statement language, minimum amount and a transaction password, plus the common request fields
 * from RequestCommonDT. Every value is held as a String, so amounts such as minAmt arrive
 * unparsed, and any number or range check falls to whoever reads them.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OpenAccountConfReqDT extends RequestCommonDT{
	private static final long serialVersionUID = 1L;

	private String acctStatLang;

	private String branchCode;

	private String currencyCode;

	private String debitAccount;

	private String ledgerCode;

	private String minAmt;

	/**
	 * Stored and returned exactly as given. Only toString keeps it out of printed text.
	 */
	private String traPassword;

	public String getAcctStatLang() {
		return acctStatLang;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public String getMinAmt() {
		return minAmt;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAcctStatLang(String acctStatLang) {
		this.acctStatLang = acctStatLang;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

	public void setMinAmt(String minAmt) {
		this.minAmt = minAmt;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * The password value is never printed; a fixed placeholder appears in its place. Every other
	 * field and the parent's toString output are included.
	 */
	@Override
	public String toString() {
		return "OpenAccountConfReqDT [branchCode=" + branchCode + ", ledgerCode=" + ledgerCode + ", currencyCode="
				+ currencyCode + ", debitAccount=" + debitAccount + ", acctStatLang=" + acctStatLang + ", minAmt="
				+ minAmt +", traPassword=XYZ" + ", toString()=" + super.toString() + "]";
	}

}
