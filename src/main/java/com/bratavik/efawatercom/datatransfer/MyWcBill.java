/*
 * Holds one bill record as a flat set of strings: identifiers, biller and service descriptors,
 * amounts, fees and dates. Each field is read and written through a getter and setter pair that
 * does no checking. Amounts and dates stay as text, so any arithmetic or date comparison has to
 * parse them first. Instances are Serializable, and toString dumps every field for logging.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcBill implements Serializable {

	/**
	 * Pinned at 1 rather than computed, so adding or renaming fields does not by itself change the
	 * version Java serialization checks when reading an instance back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields are protected, not private, so subclasses and classes in this package can read or
	 * write them directly, without going through the accessors below.
	 */
	protected String billNo;
	protected String billStatus;
	protected String billType;
	protected String billerCode;
	protected String billerDesc;
	protected String billingNo;
	/**
	 * Amounts and fees are raw text, and null or empty values are stored unchanged. Compared as
	 * strings, "10.5" sorts before "9", so parse to a numeric type before comparing or summing.
	 */
	protected String dueAmount;
	/**
	 * Due and issue dates are also plain strings, and no format is enforced here.
	 */
	protected String dueDate;
	protected String feesAmt;
	protected String feesOnBiller;
	protected String inqRefNo;
	protected String issueDate;
	protected String lower;
	protected String nickName;
	protected String paidAmount;
	protected String serviceType;
	protected String serviceTypeDesc;
	protected String upper;

	public String getBillNo() {
		return billNo;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public String getBillType() {
		return billType;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getBillerDesc() {
		return billerDesc;
	}

	public String getBillingNo() {
		return billingNo;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getFeesAmt() {
		return feesAmt;
	}

	public String getFeesOnBiller() {
		return feesOnBiller;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public String getLower() {
		return lower;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getUpper() {
		return upper;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}

	public void setBillType(String billType) {
		this.billType = billType;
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

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setFeesAmt(String feesAmt) {
		this.feesAmt = feesAmt;
	}

	public void setFeesOnBiller(String feesOnBiller) {
		this.feesOnBiller = feesOnBiller;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public void setLower(String lower) {
		this.lower = lower;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setUpper(String upper) {
		this.upper = upper;
	}

	@Override
	public String toString() {
		// Lists all 18 fields, though not in declaration order, and prints unset fields as the
		// word null; billerCode and inqRefNo come last.
		return "MyWcBill [billNo=" + billNo + ", billStatus=" + billStatus + ", dueAmount=" + dueAmount + ", feesAmt="
				+ feesAmt + ", feesOnBiller=" + feesOnBiller + ", issueDate=" + issueDate + ", dueDate=" + dueDate
				+ ", serviceType=" + serviceType + ", billType=" + billType + ", lower=" + lower + ", upper=" + upper
				+ ", serviceTypeDesc=" + serviceTypeDesc + ", billerDesc=" + billerDesc + ", billingNo=" + billingNo
				+ ", nickName=" + nickName + ", paidAmount=" + paidAmount + ", billerCode=" + billerCode + ", inqRefNo="
				+ inqRefNo + "]";
	}

}
