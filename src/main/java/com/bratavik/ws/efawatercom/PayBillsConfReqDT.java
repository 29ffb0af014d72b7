/*
 * Holds the parameters of a bill payment confirmation request as plain strings on top of the
 * inherited request data. It covers the branch, biller, service type, billing number, account and
 * mobile numbers, the connection and project models, the paid amount, a denomination value and two
 * flags. Setters store values unchanged. getConnModel and getProjectModel replace a null field
 * with a new empty string and keep it, while every other getter returns null until its setter
 * runs.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class PayBillsConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String accountNum;
	private String mobileNum;
	private String connModel;
	/**
	 * Kept as a string with no numeric parsing or range check, so a value such as 12.500 is passed
	 * on exactly as written.
	 */
	private String paidAmount;
	private String denomValue;
	private String denoFlag;
	private String billFlag;
	private String projectModel;
	
	public String getAccountNum() {
		return accountNum;
	}
	public String getBillFlag() {
		return billFlag;
	}
	public String getBillerCode() {
		return billerCode;
	}
	public String getBillingNo() {
		return billingNo;
	}
	public String getBranchCode() {
		return branchCode;
	}
	/**
	 * Writes the field on first read when it is null, so later reads and toString see the empty
	 * string rather than null.
	 */
	public String getConnModel() {
		if (this.connModel == null)
			this.connModel = new String();
		return connModel;
	}
	public String getDenoFlag() {
		return denoFlag;
	}
	public String getDenomValue() {
		return denomValue;
	}
	public String getMobileNum() {
		return mobileNum;
	}
	public String getPaidAmount() {
		return paidAmount;
	}
	public String getProjectModel() {
		if (this.projectModel == null)
			this.projectModel = new String();
		return projectModel;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}
	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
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
	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}
	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}
	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}
	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}
	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}
	public void setProjectModel(String projectModel) {
		this.projectModel = projectModel;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	@Override
	public String toString() {
		// Reads fields directly and appends super.toString(), so connModel and projectModel print
		// as null unless a getter ran or a setter stored a non-null value first.
		return "PrePaidConfReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", serviceType="
				+ serviceType + ", billingNo=" + billingNo + ", accountNum=" + accountNum + ", mobileNum=" + mobileNum
				+ ", paidAmount=" + paidAmount + ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", billFlag="
				+ billFlag + ", connModel=" + connModel + ", projectModel=" + projectModel + ", toString()="
				+ super.toString() + "]";
	}

}
