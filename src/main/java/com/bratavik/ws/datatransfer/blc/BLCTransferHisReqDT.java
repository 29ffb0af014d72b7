/*
 * Holds five String inputs for a history request (branch code, from and to dates, reference number
 * and query flag) on top of RequestCommonDT. Plain accessors store and return them unchecked, and
 * none is required here.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BLCTransferHisReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String            branchCode,fromDate,toDate,traRefNumber,queryFlag;
	 
	
	public String getBranchCode() {
		return branchCode;
	}


	public String getFromDate() {
		return fromDate;
	}


	public String getQueryFlag() {
		return queryFlag;
	}


	public String getToDate() {
		return toDate;
	}


	public String getTraRefNumber() {
		return traRefNumber;
	}


	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}


	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}


	public void setQueryFlag(String queryFlag) {
		this.queryFlag = queryFlag;
	}


	public void setToDate(String toDate) {
		this.toDate = toDate;
	}


	public void setTraRefNumber(String traRefNumber) {
		this.traRefNumber = traRefNumber;
	}


	/**
	 * Appends super.toString() so the inherited request fields appear after the five local ones;
	 * unset values print as null.
	 */
	@Override
	public String toString() {
		return "BLCTransferHisReqDT [branchCode=" + branchCode + ", fromDate=" + fromDate + ", toDate=" + toDate
				+ ", traRefNumber=" + traRefNumber + ", queryFlag=" + queryFlag + ", toString()=" + super.toString()
				+ "]";
	}
	
}
