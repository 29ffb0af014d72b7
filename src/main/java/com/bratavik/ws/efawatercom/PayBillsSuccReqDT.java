/*
 * Carries a bill-payment request as plain strings on top of RequestCommonDT. It holds the biller,
 * service, billing and bill identifiers, the branch and account, the due, paid and fee amounts,
 * and the inquiry reference. It also holds the denomination and bill flags, a sequence, minimum
 * and maximum limits, and a transaction password. It is a mutable bean filled through setters, and
 * no getter validates or converts a value. The getters for connModel and projectModel replace a
 * null field with an empty string and keep it, so reading them changes what toString prints later.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class PayBillsSuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String accountNum;
	private String billerCode;
	private String serviceType;
	private String serviceTypeDesc;
	private String billingNo;
	private String billNo;
	private String branchCode;
	private String dueAmount;
	private String paidAmount;
	private String feesAmount;
	/**
	 * Transaction password: toString shows only whether it is set, printing **** when present and
	 * null when absent.
	 */
	private String transPassword;
	private String inqRefNo;
	/**
	 * connModel and projectModel are the only fields here whose getters never return null.
	 */
	private String connModel;
	private String projectModel;
	private String validationCode;
	private String denoFlag;
	private String billFlag;
	private String denomValue;
	private String transSeq;
	private String minAmount;
	private String maxAmount;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBillFlag() {
		return billFlag;
	}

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
		// A null field is replaced by an empty string and stored, so after one call the field
		// itself holds an empty string, not null. Calling setConnModel(null) restores null until
		// the next get.
		if (connModel == null) {
			connModel = new String();
		}
		return connModel;
	}

	public String getDenoFlag() {
		return denoFlag;
	}

	public String getDenomValue() {
		return denomValue;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getInqRefNo() {
		return inqRefNo;
	}

	public String getMaxAmount() {
		return maxAmount;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getProjectModel() {
		// Works like getConnModel: null becomes a stored empty string, so once this getter has
		// run, toString shows an empty value instead of null.
		if (projectModel == null) {
			projectModel = new String();
		}
		return projectModel;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransSeq() {
		return transSeq;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBillFlag(String billFlag) {
		this.billFlag = billFlag;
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

	/**
	 * Accepts null; the getter turns it into an empty string on its next call.
	 */
	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

	public void setDenoFlag(String denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDenomValue(String denomValue) {
		this.denomValue = denomValue;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	public void setMaxAmount(String maxAmount) {
		this.maxAmount = maxAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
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

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransSeq(String transSeq) {
		this.transSeq = transSeq;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// the transaction password is masked so it never ends up in logs
		return "PayBillsSuccReqDT [billerCode=" + billerCode + ", serviceType=" + serviceType + ", serviceTypeDesc="
				+ serviceTypeDesc + ", billingNo=" + billingNo + ", billNo=" + billNo + ", branchCode=" + branchCode
				+ ", accountNum=" + accountNum + ", dueAmount=" + dueAmount + ", paidAmount=" + paidAmount
				+ ", feesAmount=" + feesAmount + ", transPassword=" + (transPassword == null ? null : "****")
				+ ", inqRefNo=" + inqRefNo
				+ ", connModel=" + connModel + ", projectModel=" + projectModel + ", validationCode=" + validationCode
				+ ", denoFlag=" + denoFlag + ", billFlag=" + billFlag + ", denomValue=" + denomValue + ", transSeq="
				+ transSeq + ", minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", toString()=" + super.toString()
				+ "]";
	}

}
