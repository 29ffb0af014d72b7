/*
 * Request carrying branch code, company code, bill number, account nickname and a request sequence
 * as plain strings, on top of whatever RequestCommonDT holds. The setters store values unchecked,
 * so null or empty input passes through as is.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class NewBillBenReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String companyCode;
	private String billNo;
	private String accountNickName;
	private String reqSeq;

	public String getAccountNickName() {
		return accountNickName;
	}

	public String getBillNo() {
		return billNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getReqSeq() {
		return reqSeq;
	}

	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * set companyCode
	 * 
	 * @param companyCode
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setReqSeq(String reqSeq) {
		this.reqSeq = reqSeq;
	}

	@Override
	public String toString() {
		// Prints only the five fields of this class, in an order different from their declaration,
		// and leaves out anything held by RequestCommonDT.
		return "NewBillBenReqDT [companyCode=" + companyCode + ", billNo=" + billNo + ", accountNickName="
				+ accountNickName + ", branchCode=" + branchCode + ", reqSeq=" + reqSeq + "]";
	}

}
