/*
 * Holds the same cheque book fields as WorkflowDetailsDad42RespDT except currencyCode and
 * branchCode, but extends StandingInsDT rather than WorkflowCommonDadRespDT, so its inherited
 * members come from that parent. Values are plain strings set and read through the accessors.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad43RespDT extends StandingInsDT {

	/**
	 * Fixed at 1L independently of the parent; changing it breaks reading earlier serialized
	 * instances of this class.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookDesc;
	private String numOfChequeBookTxt;
	private String receiverName;
	private String approvalDT;
	private String branchName;
	private String commission;
	/**
	 * With no branchCode field here, branchName is the only branch value this class holds.
	 */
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

	@Override
	public String toString() {
		// Prints the eight fields declared here and then super.toString(), so whatever follows
		// "toString()=" comes from StandingInsDT.
		return "WorkflowDetailsDad43RespDT [accountNumber=" + accountNumber + ", chequeBookDesc=" + chequeBookDesc
				+ ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", receiverName=" + receiverName + ", approvalDT="
				+ approvalDT + ", branchName=" + branchName + ", commission=" + commission + ", chequeBookCode="
				+ chequeBookCode + ", toString()=" + super.toString() + "]";
	}

}
