/*
 * Carries a response record of account, cheque-book, receiver, branch, approval and commission
 * values as plain strings, adding them to what it inherits from AddressDT. Callers fill it through
 * the setters and read it back through the getters; no method validates, parses or links one field
 * to another, so any format rules belong to whoever sets the values.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad44RespDT extends AddressDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookDesc;
	private String numOfChequeBookTxt;
	private String receiverName;
	/**
	 * Held as text with no date parsing here, so whatever string is set is returned unchanged,
	 * including null or an empty string.
	 */
	private String approvalDT;
	private String branchName;
	private String commission;
	private String chequeBookCode;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getApprovalDT() {
		return approvalDT;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getChequeBookDesc() {
		return chequeBookDesc;
	}

	public String getCommission() {
		return commission;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setApprovalDT(String approvalDT) {
		this.approvalDT = approvalDT;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setChequeBookDesc(String chequeBookDesc) {
		this.chequeBookDesc = chequeBookDesc;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	/**
	 * Null fields print as the word null through string concatenation, and the superclass's own
	 * text is nested at the end under the toString() label.
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad44RespDT [accountNumber=" + accountNumber + ", chequeBookDesc=" + chequeBookDesc
				+ ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", receiverName=" + receiverName + ", approvalDT="
				+ approvalDT + ", branchName=" + branchName + ", commission=" + commission + ", chequeBookCode="
				+ chequeBookCode + ", toString()=" + super.toString() + "]";
	}

}
