/*
 * Carries the four string inputs of a bill-pay request (branch code, company id, account number
 * and accountNike) on top of the fields inherited from RequestCommonDT. A caller fills them
 * through the setters and reads them back through the getters, with no validation or conversion in
 * between.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class AddBillPayReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String companyId;
	private String accountNo;
	private String accountNike;

	public String getAccountNike() {
		return accountNike;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setAccountNike(String accountNike) {
		this.accountNike = accountNike;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the inherited request fields appear in the same log line as
		// these four.
		return "AddBillPayReqDT [branchCode=" + branchCode + ", companyId=" + companyId + ", accountNo=" + accountNo
				+ ", accountNike=" + accountNike + ", toString()=" + super.toString() + "]";
	}

}
