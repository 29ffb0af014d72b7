/*
 * Carries every value of a local transfer request as plain strings on top of what RequestCommonDT
 * supplies: accounts, currencies and their descriptions, beneficiary details, a breakdown of
 * charges with totals, flags and reference keys. Each getter and setter just reads or writes one
 * field, with no checking or conversion, so amounts and rates stay text and any parsing or
 * formatting is left to callers. Some fields start as an empty string or "0" instead of null, so a
 * new instance reports those defaults until they are set. toString prints every field of the class
 * in declaration order, masks the transfer password and appends the parent's own text.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Declares Serializable itself; every field added here is a String, so default Java serialization
 * can write all of them.
 */
public class TransLocalSuccReqDT extends RequestCommonDT implements Serializable {
	/**
	 * Fixed at 1L, so instances serialized before a field change still read back; changing it
	 * makes such streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String paymentAccountNumber;
	private String chargesAccountNumber;
	private String debitCurrency;
	private String debitCurrencyDescription;
	private String creditCurrencyDescription;
	private String creditCurrency;
	private String transferCurrencyDescription;
	private String paymentCurrencyDescription;
	private String chargeCurrencyDescription;
	private String transferType;
	private String transferTypeDesc;
	private String transferPurpose;
	/**
	 * This field name starts with a capital letter, unlike the others. Its accessors are
	 * getTransferPurposeDesc and setTransferPurposeDesc, and toString prints it under the
	 * capitalised label, so renaming it also changes that label.
	 */
	private String TransferPurposeDesc;
	private String serviceType;
	private String paymentAmountFormatted;
	private String exchangeRate;
	private String branchCode;
	/**
	 * Starts as an empty string, so getDebitIbanBban returns "" rather than null until a setter
	 * runs. The same holds for every field given an initializer of "" below.
	 */
	private String debitIbanBban = "";
	/**
	 * Flag kept as a one-character string that starts at "0"; addByAcctIbanFlag and
	 * saveBeneficiary follow the same pattern. Nothing here limits which values a setter may
	 * store.
	 */
	private String newBenfFlag = "0";
	private String beneficiaryName = "";
	private String addByAcctIbanFlag = "0";
	private String beneficiaryAddress = "";
	private String creditIbanBban = "";
	private String beneficiaryBankCode = "";
	private String beneficiaryBankName = "";
	private String saveBeneficiary = "0";
	/**
	 * This field and the ones below without an initializer stay null until their setters run, so
	 * callers must tolerate null from getBeneficiaryId through getBeneficiaryBicCode.
	 */
	private String beneficiaryId;
	private String beneficiaryCountry;
	private String chargeType = "";
	private String benfTel1;
	private String benfTel2;
	private String benfCityId;
	private String benfCityName;
	private String beneficiaryBicCode;
	private String sourceNarr = "";
	/**
	 * Kept as text, like every amount here; a value such as "1,000.50" is stored and returned as
	 * given, without any check that it is numeric.
	 */
	private String targetAmount = "";
	/**
	 * The accessors for this field are getBasAmnt and setBasAmnt, so JavaBeans introspection sees
	 * a property named basAmnt, while toString labels it basAmount.
	 */
	private String basAmount;
	/**
	 * Each charge component is a separate string. Nothing in this class adds them into
	 * totalCharges or totalDebitAmount, so whoever fills the object must keep the totals
	 * consistent with the parts.
	 */
	private String centerCommisionCharges;
	private String branchCommisionCharges;
	private String bankCommisionCharges;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String vatCharges;
	private String postTelexCharges;
	private String stampsCharges;
	private String swiftCharges;
	private String totalCharges;
	private String totalDebitAmount;
	private String totalPayAmnt;
	/**
	 * Held apart from corrChrg further down; the two are set and read independently, and neither
	 * is derived from the other.
	 */
	private String correspondingCharges;
	private String paymentDetails = "";
	private String beneficiaryNickName;
	private String bankBra;
	private String remReason = "";
	private String remReasonDesc = "";
	private String outRefKey;
	private String processFlag;
	private String contactDetails;
	private String corrChrg;
	private String currencyMode;
	/**
	 * The formatted and raw amounts (transferAmount, paymentAmountFormatted) are separate fields
	 * with no link between them, so setting one leaves the others unchanged.
	 */
	private String transferAmountFormatted;
	/**
	 * Held as plain text and returned unchanged by its getter; only toString hides it, printing a
	 * fixed placeholder.
	 */
	private String transferPassword;
	/**
	 * debitAccount and creditAccount start as "" rather than null, unlike paymentAccountNumber and
	 * chargesAccountNumber, which start as null.
	 */
	private String debitAccount = "";
	private String creditAccount = "";
	private String transferAmount;
	private String ibsTranType;
	private String transferCurrency;
	private String funFlag;
	private String clearCode;
	private String clearNum;
	private String traType;
	private String beneficiaryCat;

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBankBra() {
		return bankBra;
	}

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	/**
	 * Returns basAmount; the name differs from the field name, as described on that field.
	 */
	public String getBasAmnt() {
		return basAmount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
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

	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	public String getBenfCityId() {
		return benfCityId;
	}

	public String getBenfCityName() {
		return benfCityName;
	}

	public String getBenfTel1() {
		return benfTel1;
	}

	public String getBenfTel2() {
		return benfTel2;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getCenterCommisionCharges() {
		return centerCommisionCharges;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getChargesAccountNumber() {
		return chargesAccountNumber;
	}

	public String getClearCode() {
		return clearCode;
	}

	public String getClearNum() {
		return clearNum;
	}

	public String getContactDetails() {
		return contactDetails;
	}

	public String getCorrChrg() {
		return corrChrg;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrency() {
		return creditCurrency;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getCurrencyMode() {
		return currencyMode;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrency() {
		return debitCurrency;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getFunFlag() {
		return funFlag;
	}

	public String getIbsTranType() {
		return ibsTranType;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getOutRefKey() {
		return outRefKey;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getPaymentDetails() {
		return paymentDetails;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getProcessFlag() {
		return processFlag;
	}

	public String getRemReason() {
		return remReason;
	}

	public String getRemReasonDesc() {
		return remReasonDesc;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmnt() {
		return totalPayAmnt;
	}

	public String getTraType() {
		return traType;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	/**
	 * Returns the stored password as is, with no masking; the placeholder appears only in
	 * toString.
	 */
	public String getTransferPassword() {
		return transferPassword;
	}

	public String getTransferPurpose() {
		return transferPurpose;
	}

	/**
	 * Reads the capitalised TransferPurposeDesc field.
	 */
	public String getTransferPurposeDesc() {
		return TransferPurposeDesc;
	}

	public String getTransferType() {
		return transferType;
	}

	public String getTransferTypeDesc() {
		return transferTypeDesc;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBankBra(String bankBra) {
		this.bankBra = bankBra;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	/**
	 * Writes basAmount despite the shorter name; a null argument overwrites any earlier value.
	 */
	public void setBasAmnt(String basAmount) {
		this.basAmount = basAmount;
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

	public void setBenfCityId(String benfCityId) {
		this.benfCityId = benfCityId;
	}

	public void setBenfCityName(String benfCityName) {
		this.benfCityName = benfCityName;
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

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setCenterCommisionCharges(String centerCommisionCharges) {
		this.centerCommisionCharges = centerCommisionCharges;
	}

	public void setChargeCurrencyDescription(String chargeCurrencyDescription) {
		this.chargeCurrencyDescription = chargeCurrencyDescription;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setChargesAccountNumber(String chargesAccountNumber) {
		this.chargesAccountNumber = chargesAccountNumber;
	}

	public void setClearCode(String clearCode) {
		this.clearCode = clearCode;
	}

	public void setClearNum(String clearNum) {
		this.clearNum = clearNum;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	public void setCorrChrg(String corrChrg) {
		this.corrChrg = corrChrg;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrency(String creditCurrency) {
		this.creditCurrency = creditCurrency;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setCurrencyMode(String currencyMode) {
		this.currencyMode = currencyMode;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitCurrency(String debitCurrency) {
		this.debitCurrency = debitCurrency;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	/**
	 * Passing null replaces the "" default, after which getDebitIbanBban returns null again.
	 */
	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setFunFlag(String funFlag) {
		this.funFlag = funFlag;
	}

	public void setIbsTranType(String ibsTranType) {
		this.ibsTranType = ibsTranType;
	}

	/**
	 * Overwrites the "0" default with any string, including null; no check limits the flag to
	 * particular values.
	 */
	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setOutRefKey(String outRefKey) {
		this.outRefKey = outRefKey;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setPaymentCurrencyDescription(String paymentCurrencyDescription) {
		this.paymentCurrencyDescription = paymentCurrencyDescription;
	}

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}

	public void setRemReason(String remReason) {
		this.remReason = remReason;
	}

	public void setRemReasonDesc(String remReasonDesc) {
		this.remReasonDesc = remReasonDesc;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setSourceNarr(String sourceNarr) {
		this.sourceNarr = sourceNarr;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTotalPayAmnt(String totalPayAmnt) {
		this.totalPayAmnt = totalPayAmnt;
	}

	public void setTraType(String traType) {
		this.traType = traType;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferPassword(String transferPassword) {
		this.transferPassword = transferPassword;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	/**
	 * Assigns without this. because the parameter name differs in case from the field, so it does
	 * not shadow the field.
	 */
	public void setTransferPurposeDesc(String transferPurposeDesc) {
		TransferPurposeDesc = transferPurposeDesc;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public void setTransferTypeDesc(String transferTypeDesc) {
		this.transferTypeDesc = transferTypeDesc;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

	@Override
	public String toString() {
		// Builds the text by concatenation, so unset fields print as "null" and fields with
		// defaults print "" or "0". The password value is never read here: the fixed text XYZ is
		// printed in its place. The parent's toString is appended under the label "toString()", so
		// the output includes whatever that method prints.
		return "TransLocalSuccReqDT [paymentAccountNumber=" + paymentAccountNumber + ", chargesAccountNumber="
				+ chargesAccountNumber + ", debitCurrency=" + debitCurrency + ", debitCurrencyDescription="
				+ debitCurrencyDescription + ", creditCurrencyDescription=" + creditCurrencyDescription
				+ ", creditCurrency=" + creditCurrency + ", transferCurrencyDescription=" + transferCurrencyDescription
				+ ", paymentCurrencyDescription=" + paymentCurrencyDescription + ", chargeCurrencyDescription="
				+ chargeCurrencyDescription + ", transferType=" + transferType + ", transferTypeDesc="
				+ transferTypeDesc + ", transferPurpose=" + transferPurpose + ", TransferPurposeDesc="
				+ TransferPurposeDesc + ", serviceType=" + serviceType + ", paymentAmountFormatted="
				+ paymentAmountFormatted + ", exchangeRate=" + exchangeRate + ", branchCode=" + branchCode
				+ ", debitIbanBban=" + debitIbanBban + ", newBenfFlag=" + newBenfFlag + ", beneficiaryName="
				+ beneficiaryName + ", addByAcctIbanFlag=" + addByAcctIbanFlag + ", beneficiaryAddress="
				+ beneficiaryAddress + ", creditIbanBban=" + creditIbanBban + ", beneficiaryBankCode="
				+ beneficiaryBankCode + ", beneficiaryBankName=" + beneficiaryBankName + ", saveBeneficiary="
				+ saveBeneficiary + ", beneficiaryId=" + beneficiaryId + ", beneficiaryCountry=" + beneficiaryCountry
				+ ", chargeType=" + chargeType + ", benfTel1=" + benfTel1 + ", benfTel2=" + benfTel2 + ", benfCityId="
				+ benfCityId + ", benfCityName=" + benfCityName + ", beneficiaryBicCode=" + beneficiaryBicCode
				+ ", sourceNarr=" + sourceNarr + ", targetAmount=" + targetAmount + ", basAmount=" + basAmount
				+ ", centerCommisionCharges=" + centerCommisionCharges + ", branchCommisionCharges="
				+ branchCommisionCharges + ", bankCommisionCharges=" + bankCommisionCharges + ", exchangeCharges="
				+ exchangeCharges + ", exchangePermitCharges=" + exchangePermitCharges + ", vatCharges=" + vatCharges
				+ ", postTelexCharges=" + postTelexCharges + ", stampsCharges=" + stampsCharges + ", swiftCharges="
				+ swiftCharges + ", totalCharges=" + totalCharges + ", totalDebitAmount=" + totalDebitAmount
				+ ", totalPayAmnt=" + totalPayAmnt + ", correspondingCharges=" + correspondingCharges
				+ ", paymentDetails=" + paymentDetails + ", beneficiaryNickName=" + beneficiaryNickName + ", bankBra="
				+ bankBra + ", remReason=" + remReason + ", remReasonDesc=" + remReasonDesc + ", outRefKey=" + outRefKey
				+ ", processFlag=" + processFlag + ", contactDetails=" + contactDetails + ", corrChrg=" + corrChrg
				+ ", currencyMode=" + currencyMode + ", transferAmountFormatted=" + transferAmountFormatted
				+ ", transferPassword=XYZ, debitAccount=" + debitAccount + ", creditAccount=" + creditAccount
				+ ", transferAmount=" + transferAmount + ", ibsTranType=" + ibsTranType + ", transferCurrency="
				+ transferCurrency + ", funFlag=" + funFlag + ", clearCode=" + clearCode + ", clearNum=" + clearNum
				+ ", traType=" + traType + ", beneficiaryCat=" + beneficiaryCat + ", toString()=" + super.toString()
				+ "]";
	}

}
