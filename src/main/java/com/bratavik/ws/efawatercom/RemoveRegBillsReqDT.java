/*
 * Carries a request to remove a bill registration, identified by biller code, billing number and
 * service type. These are plain strings on top of RequestCommonDT.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class RemoveRegBillsReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String billingNo;
	private String serviceType;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillingNo() {
		return billingNo;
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

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Shows only this class's three fields; nothing from RequestCommonDT is included.
		return "RemoveRegBillsReqDT [billerCode=" + billerCode + ", serviceType=" + serviceType + ", billingNo="
				+ billingNo + "]";
	}

}
