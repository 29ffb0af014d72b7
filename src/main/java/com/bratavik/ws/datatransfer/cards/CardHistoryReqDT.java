/*
 * Request for a card's history, naming a branch, a shadow account, a date range, a status flag and
 * a transaction number on top of RequestCommonDT's fields. The dates and flags are plain strings
 * passed on unparsed, so neither their format nor whether fromDate comes before toDate is checked
 * here.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardHistoryReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String sdAccNo;
	private String fromDate;
	private String toDate;
	private String statFlag;
	private String tranNum;
	
	

	public String getBranchCode() {
		return branchCode;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getSdAccNo() {
		return sdAccNo;
	}

	public String getStatFlag() {
		return statFlag;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTranNum() {
		return tranNum;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setSdAccNo(String sdAccNo) {
		this.sdAccNo = sdAccNo;
	}

	public void setStatFlag(String statFlag) {
		this.statFlag = statFlag;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTranNum(String tranNum) {
		this.tranNum = tranNum;
	}

	/**
	 * Appends super.toString() to include the inherited request fields.
	 */
	@Override
	public String toString() {
		return "CardHistoryReqDT [branchCode=" + branchCode + ", sdAccNo=" + sdAccNo + ", fromDate=" + fromDate + ", toDate=" + toDate + ", statFlag="
				+ statFlag + ", tranNum=" + tranNum + ", toString()=" + super.toString() + "]";
	}

}
