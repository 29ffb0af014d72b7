/*
 * Carries a prepaid payment request as plain strings on top of RequestCommonDT. It holds the
 * branch, biller, service, billing number and account, and the paid, due and charged fee amounts.
 * It also holds a denomination value and flags, a validation code, a connection model and a
 * transaction password. It is filled through setters and read through getters with no checks. Only
 * getConnModel guards against null, replacing the field with a stored empty string.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class PrePaidSuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String billerCode;
	private String serviceType;
	private String billingNo;
	private String accountNo;
	private String paidAmount;
	private String denomValue;
	private String denoFlag;
	private String billFlag;
	private String dueAmount;
	/**
	 * The fee amount is named chargeFeesAmount here, where the bill-payment request uses
	 * feesAmount.
	 */
	private String chargeFeesAmount;
	private String validationCode;
	private String connModel;
	/**
	 * Transaction password; toString leaves it out entirely.
	 */
	private String traPass;

	public String getAccountNo() {
		return accountNo;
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

	public String getChargeFeesAmount() {
		return chargeFeesAmount;
	}

	public String getConnModel() {
		// Null becomes a stored empty string, so the field stays non-null after the first read
		// until setConnModel(null) is called again.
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

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTraPass() {
		return traPass;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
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

	public void setChargeFeesAmount(String chargeFeesAmount) {
		this.chargeFeesAmount = chargeFeesAmount;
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

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// Lists every field except traPass and reads connModel directly, so connModel shows null
		// if it was never fetched. The parent's toString is appended last.
		return "PrePaidSuccReqDT [branchCode=" + branchCode + ", billerCode=" + billerCode + ", serviceType="
				+ serviceType + ", billingNo=" + billingNo + ", accountNo=" + accountNo + ", paidAmount=" + paidAmount
				+ ", denomValue=" + denomValue + ", denoFlag=" + denoFlag + ", billFlag=" + billFlag + ", dueAmount="
				+ dueAmount + ", chargeFeesAmount=" + chargeFeesAmount + ", validationCode=" + validationCode
				+ ", connModel=" + connModel + ", toString()=" + super.toString() + "]";
	}

}
