/*
 * Request carrying reqSeq, company id, servNum, branch code and customer number next to the
 * inherited RequestCommonDT fields. The values are stored and returned as set, with no checks.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PalPayReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String reqSeq;
	private String companyId;
	private String servNum;
	private String branchCode;
	private String cusNum;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getReqSeq() {
		return reqSeq;
	}

	public String getServNum() {
		return servNum;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setReqSeq(String reqSeq) {
		this.reqSeq = reqSeq;
	}

	public void setServNum(String servNum) {
		this.servNum = servNum;
	}

	@Override
	public String toString() {
		// Ends with super.toString() so the inherited request fields appear in the same string as
		// these five.
		return "PalPayReqDT [reqSeq=" + reqSeq + ", companyId=" + companyId + ", servNum=" + servNum + ", branchCode="
				+ branchCode + ", cusNum=" + cusNum + ", toString()=" + super.toString() + "]";
	}

}
