/*
 * Carries the input of the submit step for a transfer between accounts. It has the same account,
 * amount, currency and beneficiary fields as TransInsideConfReqDT, adds transPassword and has no
 * otpType. Setters fill it and getters return values unchanged, with no validation. Common request
 * data come from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransInsideSuccReqDT extends RequestCommonDT {

	/**
	 * Java serialization checks this value on reading; changing it breaks reading of instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = 1L;

	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	private String transferCurrency;
	private String branchCode;
	private String newBenfFlag;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String addByAcctIbanFlag;
	private String creditIbanBban;
	private String saveBeneficiary;
	private String remarks;
	private String beneficiaryCat;
	/**
	 * The transaction password is held as plain text in the object for as long as it lives;
	 * toString never prints it.
	 */
	private String transPassword;
	private String beneficiaryId;

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	/**
	 * Unlike the getter in TransInsideConfReqDT, this one returns null when no nickname was set.
	 * Code that copies a nickname from one type to the other must therefore handle null here.
	 */
	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	/**
	 * Returns the stored password as set; only toString hides it.
	 */
	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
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

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	/**
	 * Prints the fixed text XYZ in place of transPassword so the password does not reach logs
	 * through toString. Any new field must be added to this string by hand, and a sensitive one
	 * needs the same masking.
	 */
	@Override
	public String toString() {
		return "TransInsideSuccReqDT [transferAmount=" + transferAmount + ", debitAccount=" + debitAccount
				+ ", creditAccount=" + creditAccount + ", transferCurrency=" + transferCurrency + ", branchCode="
				+ branchCode + ", newBenfFlag=" + newBenfFlag + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryNick=" + beneficiaryNick + ", addByAcctIbanFlag=" + addByAcctIbanFlag
				+ ", creditIbanBban=" + creditIbanBban + ", saveBeneficiary=" + saveBeneficiary + ", remarks=" + remarks
				+ ", transPassword=XYZ, beneficiaryCat=" + beneficiaryCat + ", beneficiaryId=" + beneficiaryId
				+ ", toString()=" + super.toString() + "]";
	}

}
