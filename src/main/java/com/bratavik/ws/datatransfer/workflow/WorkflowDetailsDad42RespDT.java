/*
 * Holds cheque-book-related fields of one workflow response as strings on top of
 * WorkflowCommonDadRespDT: accountNumber, chequeBookCode and chequeBookDesc, numOfChequeBookTxt,
 * receiverName, approvalDT, branch code and name, commission and currencyCode. It only stores and
 * returns values set through its accessors.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad42RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Fixed at 1L; changing it breaks reading instances of this class serialized before.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookDesc;
	/**
	 * Counts, dates and charges are all text here; numOfChequeBookTxt, approvalDT and commission
	 * are stored exactly as set, so any parsing happens in the caller.
	 */
	private String numOfChequeBookTxt;
	private String receiverName;
	private String approvalDT;
	private String branchName;
	private String commission;
	private String currencyCode;
	private String chequeBookCode;
	private String branchCode;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getApprovalDT() {
		return approvalDT;
	}

	public String getBranchCode() {
		return branchCode;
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

	public String getCurrencyCode() {
		return currencyCode;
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	@Override
	public String toString() {
		// Lists the ten fields declared here, then appends super.toString(), so the parent's
		// fields follow "toString()=" in the output.
		return "WorkflowDetailsDad42RespDT [accountNumber=" + accountNumber + ", chequeBookDesc=" + chequeBookDesc
				+ ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", receiverName=" + receiverName + ", approvalDT="
				+ approvalDT + ", branchName=" + branchName + ", commission=" + commission + ", currencyCode="
				+ currencyCode + ", chequeBookCode=" + chequeBookCode + ", branchCode=" + branchCode + ", toString()="
				+ super.toString() + "]";
	}

}
