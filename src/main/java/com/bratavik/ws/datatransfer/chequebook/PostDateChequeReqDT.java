/*
 * Filters post-dated cheques for an account by a fromDate to toDate range and a cheque status,
 * along with a chequeSeq, on top of RequestCommonDT. Dates are strings; nothing here checks that
 * fromDate comes before toDate or that either is set.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PostDateChequeReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String accountNo;

	private String chequeSeq;

	private String chequeStatus;
	private String fromDate;
	private String toDate;

	public String getAccountNo() {
		return accountNo;
	}

	public String getChequeSeq() {
		return chequeSeq;
	}

	public String getChequeStatus() {
		return chequeStatus;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setChequeSeq(String chequeSeq) {
		this.chequeSeq = chequeSeq;
	}

	public void setChequeStatus(String chequeStatus) {
		this.chequeStatus = chequeStatus;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * Lists the five own fields only, leaving out the parent's.
	 */
	@Override
	public String toString() {
		return "PostDatrChequeReqDT [fromDate=" + fromDate + ", toDate=" + toDate + ", chequeStatus=" + chequeStatus
				+ ", accountNo=" + accountNo + ", chequeSeq=" + chequeSeq + "]";
	}

}
