/*
 * Describes one loan as a plain serializable record of ten String fields, each set and read
 * without change or validation. Unlike the other records here it implements Serializable itself
 * instead of extending a common request or response base, so its toString has no superclass part.
 * LoanRespDT gathers these records in its loan list through addLoan.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;

public class LoanDT implements Serializable {

	/**
	 * Fixing the serial version lets a stored or transmitted LoanDT still deserialize after
	 * compatible edits such as adding a field; changing the value makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String refKey;
	private String branchCode;
	private String accountNo;
	private String status;
	private String amount;
	private String loanDescription;
	private String loanLedgerDesc;
	/**
	 * Both installment counts are text, and nothing here ties numberOfSettledIns to
	 * numberOfInstallment, so a settled count above the total is accepted as given.
	 */
	private String numberOfInstallment;
	private String numberOfSettledIns;
	private String custNo;

	public String getAccountNo() {
		return accountNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getLoanDescription() {
		return loanDescription;
	}

	public String getLoanLedgerDesc() {
		return loanLedgerDesc;
	}

	public String getNumberOfInstallment() {
		return numberOfInstallment;
	}

	public String getNumberOfSettledIns() {
		return numberOfSettledIns;
	}

	public String getRefKey() {
		return refKey;
	}

	public String getStatus() {
		return status;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setLoanDescription(String loanDescription) {
		this.loanDescription = loanDescription;
	}

	public void setLoanLedgerDesc(String loanLedgerDesc) {
		this.loanLedgerDesc = loanLedgerDesc;
	}

	public void setNumberOfInstallment(String numberOfInstallment) {
		this.numberOfInstallment = numberOfInstallment;
	}

	public void setNumberOfSettledIns(String numberOfSettledIns) {
		this.numberOfSettledIns = numberOfSettledIns;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "LoanDT [refKey=" + refKey + ", branchCode=" + branchCode + ", accountNo=" + accountNo + ", status="
				+ status + ", amount=" + amount + ", loanDescription=" + loanDescription + ", loanLedgerDesc="
				+ loanLedgerDesc + ", numberOfInstallment=" + numberOfInstallment + ", numberOfSettledIns="
				+ numberOfSettledIns + ", custNo=" + custNo + "]";
	}

}
