/*
 * Carries the details of a cheque book order: account, cheque book code, number of books as text,
 * a model flag, receiver name, branch code and traPassword, on top of RequestCommonDT. Next to
 * ChequeBookFeesReqDT it adds the model flag, receiver, branch and traPassword but has no otpType
 * field. All values are strings stored as given, with no checks.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookSuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookCode;
	private String numOfChequeBookTxt;
	private String chequeBookModelFlag;
	private String receiverName;

	private String branchCode;

	/**
	 * Stored and returned exactly as set; no masking happens in the accessors.
	 */
	private String traPassword;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getChequeBookModelFlag() {
		return chequeBookModelFlag;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getReceiverName() {
		return receiverName;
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

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setChequeBookModelFlag(String chequeBookModelFlag) {
		this.chequeBookModelFlag = chequeBookModelFlag;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * Lists the six other own fields and leaves out both traPassword and the parent's fields.
	 */
	@Override
	public String toString() {
		return "ChequeBookSuccReqDT [accountNumber=" + accountNumber + ", chequeBookCode=" + chequeBookCode
				+ ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", chequeBookModelFlag=" + chequeBookModelFlag
				+ ", receiverName=" + receiverName + ", branchCode=" + branchCode + "]";
	}

}
