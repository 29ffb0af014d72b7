/*
 * Carries a bill-registration request made of a biller code, service type, billing number and
 * branch code. These are plain strings on top of RequestCommonDT, set and read with no checks.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class RegBillsReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String branchCode;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Reports only the branch code. The biller code, service type, billing number and the
		// parent's fields do not appear in the output, so log lines from this bean cannot tell two
		// registrations for the same branch apart.
		return "RegBillsReqDT [getBranchCode()=" + getBranchCode() + "]";
	}

}
