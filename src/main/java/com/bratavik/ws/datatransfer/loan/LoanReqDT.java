/*
 * Identifies which loan a request is about through four String keys, added to the common request
 * fields of RequestCommonDT. None is required or checked here, so any mix may be null. Its
 * toString appends the superclass's output.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoanReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String refKey;
	private String accountNo;
	private String branchCode;
	private String custNo;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getRefKey() {
		return refKey;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	@Override
	public String toString() {
		return "LoanReqDT [refKey=" + refKey + ", accountNo=" + accountNo + ", branchCode=" + branchCode + ", custNo="
				+ custNo + ", toString()=" + super.toString() + "]";
	}

}
