/*
 * Holds the parameters of a bill inquiry request as plain strings on top of the inherited request
 * data. It covers the biller, service type, billing and bill numbers, and a date flag with a from
 * and a to date. It also holds a branch, a customer-info flag, a payments flag and a connection
 * model. Each setter stores its argument unchanged and each getter returns it, so unset fields
 * read as null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class BillInquiryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String billNo;
	/**
	 * The flag and the two dates are independent strings; the class neither parses the dates nor
	 * checks that fromDate precedes toDate or that they are set when dateFlag is.
	 */
	private String dateFlag;
	private String fromDate;
	private String toDate;
	private String branchCode;
	private String custInfoFlag;
	private String incPayments;
	private String connModel;
		
	/**
	 * Calls the inherited constructor and leaves every field of this class null.
	 */
	public BillInquiryReqDT() {
		super();
	}
	
	public String getBillerCode() {
		return billerCode;
	}
	
	public String getServiceType() {
		return serviceType;
	}
	
	public String getBillingNo() {
		return billingNo;
	}
	
	public String getBillNo() {
		return billNo;
	}
	
	public String getDateFlag() {
		return dateFlag;
	}
	
	public String getFromDate() {
		return fromDate;
	}
	
	public String getToDate() {
		return toDate;
	}
	
	public String getBranchCode() {
		return branchCode;
	}
	
	public String getCustInfoFlag() {
		return custInfoFlag;
	}
	
	public String getIncPayments() {
		return incPayments;
	}
	
	public String getConnModel() {
		return connModel;
	}
	
	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}
	
	public void setIncPayments(String incPayments) {
		this.incPayments = incPayments;
	}
	
	public void setCustInfoFlag(String custInfoFlag) {
		this.custInfoFlag = custInfoFlag;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	@Override
	public String toString() {
		return "BillInquiryReqDT [billerCode=" + billerCode + ", serviceType=" + serviceType + ", billingNo="
				+ billingNo + ", billNo=" + billNo + ", dateFlag=" + dateFlag + ", fromDate=" + fromDate + ", toDate="
				+ toDate + ", branchCode=" + branchCode + ", custInfoFlag=" + custInfoFlag + ", incPayments="
				+ incPayments + "]";
	}
}
