/*
 * Carries the full details of a transfer: debit and credit accounts, currency and amount,
 * beneficiary identity, address, bank, country and codes, free-text remarks and narration, plus
 * several flags, all on top of RequestCommonDT's common fields. Each field is an independent
 * string with a plain getter and setter, so any combination, including all nulls, can be built.
 * The class holds no rules tying fields together, such as a currency to its amount or a
 * new-beneficiary flag to the beneficiary data. Its only logic is a diagnostic string that dumps
 * both its own and the inherited request values.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class NipTransConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String debitAccount;
	/**
	 * The currency is kept separately from transferAmount; nothing here checks that the two are
	 * set together.
	 */
	private String transferCurrency;
	private String transferAmount;
	/**
	 * Beneficiary flags such as this one and saveBeneficiary are strings, not booleans, so any
	 * text is accepted and interpreting it is left to the code that reads the request.
	 */
	private String newBenfFlag;
	private String creditAccount;
	private String beneficiaryName;
	private String beneficiaryAddress;
	private String saveBeneficiary;
	private String beneficiaryBankCode;
	/**
	 * Remarks and senderNarr are free text that also appear in full in toString.
	 */
	private String remarks;
	private String beneficiaryId;
	private String beneficiaryCountry;
	private String beneficiaryNickName;
	private String beneficiaryBankName;
	private String bankBra;
	private String beneficiaryBicCode;
	private String senderNarr;
	private String funFlag;
	private String branchCode;
	private String tabId;

	public String getBankBra() {
		return bankBra;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public String getBeneficiaryBankName() {
		return beneficiaryBankName;
	}

	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFunFlag() {
		return funFlag;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSenderNarr() {
		return senderNarr;
	}

	public String getTabId() {
		return tabId;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setBankBra(String bankBra) {
		this.bankBra = bankBra;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFunFlag(String funFlag) {
		this.funFlag = funFlag;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSenderNarr(String senderNarr) {
		this.senderNarr = senderNarr;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	@Override
	public String toString() {
		// Lists all twenty of this class's fields, then calls the inherited getters (channel,
		// user, device, customer, language, hash value and others) and super.toString().
		// getClass() adds text of the form "class com.bratavik...NipTransConfReqDT", and
		// hashCode() adds whatever the inherited hashCode returns. Because every inherited getter
		// is called, the string carries every inherited value listed here, so anything sensitive
		// in those fields lands wherever this string is logged.
		return "NipTransConfReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount + ", transferCurrency="
				+ transferCurrency + ", transferAmount=" + transferAmount + ", newBenfFlag=" + newBenfFlag
				+ ", creditAccount=" + creditAccount + ", beneficiaryName=" + beneficiaryName + ", beneficiaryAddress="
				+ beneficiaryAddress + ", saveBeneficiary=" + saveBeneficiary + ", beneficiaryBankCode="
				+ beneficiaryBankCode + ", remarks=" + remarks + ", beneficiaryId=" + beneficiaryId
				+ ", beneficiaryCountry=" + beneficiaryCountry + ", beneficiaryNickName=" + beneficiaryNickName
				+ ", beneficiaryBankName=" + beneficiaryBankName + ", bankBra=" + bankBra + ", beneficiaryBicCode="
				+ beneficiaryBicCode + ", senderNarr=" + senderNarr + ", funFlag=" + funFlag + ", tabId=" + tabId
				+ ", getChannelId()=" + getChannelId() + ", getUserName()=" + getUserName() + ", getSerialDevice()="
				+ getSerialDevice() + ", getBrand()=" + getBrand() + ", getClientId()=" + getClientId()
				+ ", toString()=" + super.toString() + ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang()
				+ ", getCustomerNo()=" + getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()="
				+ getOsRelease() + ", getModel()=" + getModel() + ", getHashValue()=" + getHashValue()
				+ ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()=" + getFunctionName()
				+ ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + "]";
	}

}
