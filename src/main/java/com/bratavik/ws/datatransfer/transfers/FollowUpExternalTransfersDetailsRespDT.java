/*
 * Carries the detail view of one external transfer. It holds the paying account and status, dates
 * and type fields, the transfer and payment amounts with their currency descriptions, the exchange
 * rate and total charges, and the beneficiary's account, bank and address data. Every value is a
 * String, and the class does no conversion or validation, so the format of amounts, rates and
 * dates is whatever the producer set. Error fields come from ResponseCommonDT, and toString adds
 * the inherited string form at the end.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class FollowUpExternalTransfersDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	/**
	 * Same name and type as in FollowUpExternalTransfersDT, so a list row's value can be carried
	 * into this detail object without conversion.
	 */
	private String paymentAccountNumber;
	private String transferStatus;
	private String remarks;
	private String transferIssueDate;
	private String transferType;
	private String serviceType;
	private String transferPurpose;
	/**
	 * transferAmount and paymentAmount are two independent strings beside exchangeRate; nothing
	 * links them. For example, a transfer amount of "100.00" and a rate of "3.75" are stored as
	 * given, and no payment amount is computed from them.
	 */
	private String transferAmount;
	private String paymentAmount;
	private String exchangeRate;
	private String transferCurrencyDescription;
	private String paymentCurrencyDescription;
	/**
	 * Charges are held as one text value beside the amounts; no total with transferAmount is
	 * formed here.
	 */
	private String totalCharges;
	/**
	 * The beneficiary's bank is held both as a BIC and as a name, each set on its own; the address
	 * has a single line, beneficiaryAddress1.
	 */
	private String beneficiaryAccount;
	private String beneficiaryBankBIC;
	private String beneficiaryName;
	private String beneficiaryAddress1;
	private String beneficiaryBankName;
	/**
	 * The country is held as a description string, not a code.
	 */
	private String beneficiaryCountryDesc;

	/**
	 * Leaves every field null until its setter runs.
	 */
	public FollowUpExternalTransfersDetailsRespDT() {
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public String getBeneficiaryBankBIC() {
		return beneficiaryBankBIC;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryCountryDesc() {
		return beneficiaryCountryDesc;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getTransferIssueDate() {
		return transferIssueDate;
	}

	public String getTransferPurpose() {
		return transferPurpose;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryBankBIC(String beneficiaryBankBIC) {
		this.beneficiaryBankBIC = beneficiaryBankBIC;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryCountryDesc(String beneficiaryCountryDesc) {
		this.beneficiaryCountryDesc = beneficiaryCountryDesc;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setPaymentCurrencyDescription(String paymentCurrencyDescription) {
		this.paymentCurrencyDescription = paymentCurrencyDescription;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferIssueDate(String transferIssueDate) {
		this.transferIssueDate = transferIssueDate;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	@Override
	public String toString() {
		// Lists all nineteen own fields in declaration order, then the inherited toString()
		// result; a new field shows up in the string form only if it is added here too.
		return "FollowUpExternalTransfersDetailsRespDT [paymentAccountNumber=" + paymentAccountNumber
				+ ", transferStatus=" + transferStatus + ", remarks=" + remarks + ", transferIssueDate="
				+ transferIssueDate + ", transferType=" + transferType + ", serviceType=" + serviceType
				+ ", transferPurpose=" + transferPurpose + ", transferAmount=" + transferAmount + ", paymentAmount="
				+ paymentAmount + ", exchangeRate=" + exchangeRate + ", transferCurrencyDescription="
				+ transferCurrencyDescription + ", paymentCurrencyDescription=" + paymentCurrencyDescription
				+ ", totalCharges=" + totalCharges + ", beneficiaryAccount=" + beneficiaryAccount
				+ ", beneficiaryBankBIC=" + beneficiaryBankBIC + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAddress1=" + beneficiaryAddress1 + ", beneficiaryBankName=" + beneficiaryBankName
				+ ", beneficiaryCountryDesc=" + beneficiaryCountryDesc + ", toString()=" + super.toString() + "]";
	}

}
