/*
 * Carries the filter for a follow-up query on external transfers: branch and customer number, a
 * status, a from/to date range and a reference key, all as strings. The class adds no checks, so
 * an empty range, reversed dates or null fields pass through unchanged to whatever reads them.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Declares Serializable and fixes serialVersionUID at 1L, so the stream version does not change
 * when fields are added or removed.
 */
public class FollowUpExternalTransfersReqDT extends RequestCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String custNo;
	private String fromDate;
	private String referenceKey;
	private String toDate;
	private String transferStatus;

	public FollowUpExternalTransfersReqDT() {
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	@Override
	public String toString() {
		// Unlike the other request classes here, this omits super.toString(), so only these six
		// fields appear.
		return "FollowUpExternalTransfersReqDT [branchCode=" + branchCode + ", custNo=" + custNo + ", transferStatus="
				+ transferStatus + ", fromDate=" + fromDate + ", toDate=" + toDate + ", referenceKey=" + referenceKey
				+ "]";
	}

}
