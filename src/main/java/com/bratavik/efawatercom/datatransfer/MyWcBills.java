/*
 * Describes one saved billing entry: biller code and description, billing number, a nickname, and
 * a service type code with its description. All of these are strings with plain accessors and no
 * validation. Unlike MyWcBill, it carries no amounts, dates or status.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcBills implements Serializable {

	private static final long serialVersionUID = 1L;

	private String billerCode;

	private String billerDesc;

	private String billingNo;

	/**
	 * Spelled nickname here, while MyWcBill uses nickName, so the accessor-derived property names
	 * of the two classes differ in case.
	 */
	private String nickname;

	private String serviceType;

	private String serviceTypeDesc;

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getNickname() {
		return nickname;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setBillerDesc(String billerDesc) {
		this.billerDesc = billerDesc;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	@Override
	public String toString() {
		// Prints fields in a different order from their declaration, and unset fields appear as
		// null.
		return "MyWcBills [billerCode=" + billerCode + ", billerDesc=" + billerDesc + ", serviceType=" + serviceType
				+ ", serviceTypeDesc=" + serviceTypeDesc + ", billingNo=" + billingNo + ", nickname=" + nickname + "]";
	}

}
