/*
 * Request for a redemption statement over a date range for a branch code, with fromDate and toDate
 * kept as plain strings.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RedemptionStatmentsPointsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;
	/**
	 * No format, and no ordering between fromDate and toDate, is enforced here; both are passed on
	 * exactly as set.
	 */
	private String fromDate;
	private String toDate;

	public String getBranchCode() {
		return branchCode;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	@Override
	public String toString() {
		return "RedemptionStatmentsPointsReqDT [branchCode=" + branchCode + ", fromDate=" + fromDate + ", toDate="
				+ toDate + ", toString()=" + super.toString() + "]";
	}

}
