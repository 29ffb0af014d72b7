/*
 * Request carrying a company id and a checkReqNo string with the inherited RequestCommonDT fields,
 * stored and returned unchanged.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CheckCanPayReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String companyId;
	private String checkReqNo;

	public String getCheckReqNo() {
		return checkReqNo;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCheckReqNo(String checkReqNo) {
		this.checkReqNo = checkReqNo;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the inherited request fields are logged together with these
		// two.
		return "CheckAccountNumberReqDT [companyId=" + companyId + ", checkReqNo=" + checkReqNo + ", toString()="
				+ super.toString() + "]";
	}

}
