/*
 * Carries the input of the confirm step for a transfer to a local beneficiary as a mutable bean.
 * Besides the debit and credit accounts, amount and currency, it holds the beneficiary's identity,
 * address and country, and the beneficiary bank's code, name and BIC. It also holds charge type,
 * narratives, remarks and the flags and codes funFlag, traType, traPrps and newBenfFlag, all as
 * text. Setters fill it and getters return values unchanged, with no validation or cross-checking.
 * otpType defaults as in TransInsideConfReqDT, and RequestCommonDT supplies common request data,
 * whose toString is appended at the end.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransLocalConfReqDT extends RequestCommonDT {

	/**
	 * Java serialization compares this value when reading; changing it breaks reading of instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * bankBra and branchCode are independent fields; nothing here ties one to the other.
	 */
	private String bankBra;
	private String beneficiaryAddress;
	/**
	 * Bank code, bank name and BIC code are set separately, and this type does not check that they
	 * describe the same bank.
	 */
	private String beneficiaryBankCode;
	private String beneficiaryBankName;
	private String beneficiaryBicCode;
	private String beneficiaryCat;
	/**
	 * Unlike TransInsideConfReqDT, which sends only the category code, this request carries the
	 * category description as well.
	 */
	private String beneficiaryCatDesc;
	private String beneficiaryCountry;
	private String beneficiaryId;
	private String beneficiaryName;
	/**
	 * Named beneficiaryNickName here but beneficiaryNick in the inside-transfer requests, so code
	 * copying between them must map the two names. This getter returns null when unset.
	 */
	private String beneficiaryNickName;
	private String branchCode;
	/**
	 * Held as free text with no check against a fixed set of values; the receiving side decides
	 * what is accepted.
	 */
	private String chargeType;
	private String creditAccount;
	private String debitAccount;
	private String funFlag;
	private String newBenfFlag;
	private String remarks;
	private String saveBeneficiary;
	/**
	 * sourceNarr and targetNarr are kept apart from remarks and passed through unchanged; setting
	 * one does not fill another.
	 */
	private String sourceNarr;
	private String targetNarr;
	private String traPrps;
	private String traType;
	private String transferAmount;
	private String transferCurrency;
	/**
	 * Starts as "2", the same default as in TransInsideConfReqDT, so a request built without
	 * setOtpType still carries a value; setOtpType(null) clears it.
	 */
	private String otpType = "2";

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

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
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

	public String getChargeType() {
		return chargeType;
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

	public String getOtpType() {
		return otpType;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getTargetNarr() {
		return targetNarr;
	}

	public String getTraPrps() {
		return traPrps;
	}

	public String getTraType() {
		return traType;
	}

	/**
	 * Returns the amount text exactly as set; for example "100.5" stays "100.5" and is not rounded
	 * or reformatted here.
	 */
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

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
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

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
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

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
	}

	public void setTargetNarr(String targetNarr) {
		this.targetNarr = targetNarr;
	}

	public void setTraPrps(String traPrps) {
		this.traPrps = traPrps;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	/**
	 * Prints fields in an order that differs from their declaration, then nests super.toString()
	 * under "toString()=". A new field does not appear in the output unless it is added to this
	 * string by hand.
	 */
	@Override
	public String toString() {
		return "TransLocalConfReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount
				+ ", transferCurrency=" + transferCurrency + ", transferAmount=" + transferAmount + ", newBenfFlag="
				+ newBenfFlag + ", creditAccount=" + creditAccount + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAddress=" + beneficiaryAddress + ", saveBeneficiary=" + saveBeneficiary
				+ ", beneficiaryBankCode=" + beneficiaryBankCode + ", remarks=" + remarks + ", chargeType=" + chargeType
				+ ", beneficiaryId=" + beneficiaryId + ", beneficiaryCountry=" + beneficiaryCountry + ", targetNarr="
				+ targetNarr + ", beneficiaryNickName=" + beneficiaryNickName + ", beneficiaryBankName="
				+ beneficiaryBankName + ", bankBra=" + bankBra + ", beneficiaryBicCode=" + beneficiaryBicCode
				+ ", sourceNarr=" + sourceNarr + ", funFlag=" + funFlag + ", traType=" + traType + ", traPrps="
				+ traPrps + ", beneficiaryCat=" + beneficiaryCat + ", beneficiaryCatDesc=" + beneficiaryCatDesc
				+ ", otpType=" + otpType + ", toString()=" + super.toString() + "]";
	}

}
