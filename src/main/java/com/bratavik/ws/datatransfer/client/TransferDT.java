/*
 * Carries every part of a transfer as text, on top of the common request fields. Each field has
 * only a setter, and nothing in this class reads the values back except toString. No setter trims,
 * checks or converts its argument, and passing null clears a field. A field that was never set
 * stays null.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Submits a local or international transfer after its quote was confirmed. toString prints
 * transferPassword as the fixed text XYZ.
 */
public class TransferDT extends RequestCommonDT {

	/**
	 * A fixed serial version keeps Java serialization from computing a new one whenever fields are
	 * added or removed.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String funFlag;
	private String traType;
	private String debitAccount;
	private String creditAccount;
	/**
	 * The amount is kept as text, with no parsing or rounding here.
	 */
	private String transferAmount;
	private String transferCurrency;
	private String transferCurrencyDescription;
	/**
	 * Holds the value passed to setTransferPassword; toString never includes it.
	 */
	private String transferPassword;
	private String transferPurpose;
	private String chargeType;
	private String remarks;
	private String paymentDetails;
	private String sourceNarr;
	private String beneficiaryId;
	private String beneficiaryName;
	private String beneficiaryNickName;
	private String beneficiaryAddress;
	private String beneficiaryCountry;
	private String beneficiaryCat;
	private String beneficiaryBankCode;
	private String beneficiaryBankName;
	private String beneficiaryBicCode;
	private String bankBra;
	private String benfTel1;
	private String benfTel2;
	/**
	 * Kept as text like the other flags here, not as a boolean.
	 */
	private String saveBeneficiary;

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

	public void setBenfTel1(String benfTel1) {
		this.benfTel1 = benfTel1;
	}

	public void setBenfTel2(String benfTel2) {
		this.benfTel2 = benfTel2;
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

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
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

	public void setTraType(String traType) {
		this.traType = traType;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	/**
	 * The value is stored as given. Only toString masks it, so it stays in this non-transient
	 * field for the life of the object and in any Java-serialized copy.
	 */
	public void setTransferPassword(String transferPassword) {
		this.transferPassword = transferPassword;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, then the parent's text wrapped as "toString()=...". A
		// null field prints as the word null. Example: with only transferAmount set to "100", the
		// output begins "TransferDT [branchCode=null, funFlag=null, traType=null,
		// debitAccount=null, creditAccount=null, transferAmount=100".
		return "TransferDT [branchCode=" + branchCode + ", funFlag=" + funFlag + ", traType=" + traType
				+ ", debitAccount=" + debitAccount + ", creditAccount=" + creditAccount + ", transferAmount="
				+ transferAmount + ", transferCurrency=" + transferCurrency + ", transferCurrencyDescription="
				+ transferCurrencyDescription + ", transferPassword=" + "XYZ" + ", transferPurpose=" + transferPurpose
				+ ", chargeType=" + chargeType + ", remarks=" + remarks + ", paymentDetails=" + paymentDetails
				+ ", sourceNarr=" + sourceNarr + ", beneficiaryId=" + beneficiaryId + ", beneficiaryName="
				+ beneficiaryName + ", beneficiaryNickName=" + beneficiaryNickName + ", beneficiaryAddress="
				+ beneficiaryAddress + ", beneficiaryCountry=" + beneficiaryCountry + ", beneficiaryCat=" + beneficiaryCat
				+ ", beneficiaryBankCode=" + beneficiaryBankCode + ", beneficiaryBankName=" + beneficiaryBankName
				+ ", beneficiaryBicCode=" + beneficiaryBicCode + ", bankBra=" + bankBra + ", benfTel1=" + benfTel1
				+ ", benfTel2=" + benfTel2 + ", saveBeneficiary=" + saveBeneficiary + ", toString()=" + super.toString()
				+ "]";
	}

}
