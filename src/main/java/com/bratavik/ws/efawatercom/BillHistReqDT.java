/*
 * Holds the parameters of a bill history request as nine plain strings on top of the inherited
 * request data. Setters store values as given, with no validation, trimming or defaults, so each
 * getter returns null until its setter has run.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class BillHistReqDT extends RequestCommonDT{


	private static final long serialVersionUID = 1L;

	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String billNo;
	private String branchCode;
	private String custInfoFlag;
	private String incPayments;
	/**
	 * Kept as a string like every other field here; nothing in this class parses it as a number or
	 * checks its range.
	 */
	private String indexHist;
	private String connModel;
	
	public String getBillNo() {
		return billNo;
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
	public String getConnModel() {
		return connModel;
	}
	public String getCustInfoFlag() {
		return custInfoFlag;
	}
	public String getIncPayments() {
		return incPayments;
	}
	public String getIndexHist() {
		return indexHist;
	}
	public String getServiceType() {
		return serviceType;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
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
	public void setCustInfoFlag(String custInfoFlag) {
		this.custInfoFlag = custInfoFlag;
	}
	public void setIncPayments(String incPayments) {
		this.incPayments = incPayments;
	}
	public void setIndexHist(String indexHist) {
		this.indexHist = indexHist;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	/**
	 * Builds its text from the fields directly, so unset fields print as null, and none of the
	 * inherited request state appears.
	 */
	@Override
	public String toString() {
		return "BillHistReqDT [billerCode=" + billerCode + ", serviceType=" + serviceType + ", billingNo=" + billingNo
				+ ", billNo=" + billNo + ", branchCode=" + branchCode + ", custInfoFlag=" + custInfoFlag
				+ ", incPayments=" + incPayments + ", indexHist=" + indexHist + ", connModel=" + connModel + "]";
	}
}
