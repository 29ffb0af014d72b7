/*
 * Holds one transfer's details as a plain bean: debit and credit accounts, beneficiary and bank
 * data, currency descriptions, each charge item, totals and the exchange rate. Every field is a
 * String, amounts and rates included, and nothing here parses, checks or computes them. Callers
 * fill it through the setters and read it through the getters in any order. Some fields start as
 * "0" or "", the rest as null, and toString renders every field declared here but nothing from the
 * superclass.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad48RespDT extends WorkflowCommonDadRespDT {
	/**
	 * Fixed version id that Java serialization writes with the object; it stays 1 and is not
	 * recomputed when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These four fields have no initializer, so they read as null until a setter runs;
	 * paymentAmountFormatted holds text exactly as given, and no formatting is applied here.
	 */
	private String actTransCurrDesc;
	private String transferCurrency;
	private String debitAccount;
	private String paymentAmountFormatted;
	/**
	 * Starts as the string "0" rather than null, so a reader that never set it still gets a
	 * non-null value; any other value, including null, comes only from setNewBenfFlag.
	 */
	private String newBenfFlag = "0";
	/**
	 * Fields initialised to "" read as an empty string until set, so toString and any caller that
	 * concatenates them show nothing instead of "null"; the setters still accept null and replace
	 * the default.
	 */
	private String creditAccount = "";
	private String creditIbanBban = "";
	private String beneficiaryName = "";
	private String beneficiaryAddress = "";
	/**
	 * Same "0" default as newBenfFlag; nothing in the class ties the two flags together.
	 */
	private String saveBeneficiary = "0";
	private String beneficiaryBankCode = "";
	/**
	 * No initializer, so beneficiaryId is null by default while beneficiaryName,
	 * beneficiaryAddress and beneficiaryBankCode start as empty strings; a caller testing for an
	 * unset value must allow for both forms across these fields.
	 */
	private String beneficiaryId;
	private String paymentDetails = "";
	private String beneficiaryNickName;
	private String beneficiaryBankName = "";
	private String bankBra;
	private String beneficiaryBicCode;
	private String sourceNarr = "";
	private String remReason = "";
	private String outRefKey;
	private String chargeType = "";
	private String beneficiaryCountry;
	private String remReasonDesc = "";
	private String debitIbanBban = "";

	/**
	 * Currency descriptions default to null and are independent of transferCurrency; setting one
	 * does not fill another.
	 */
	private String paymentCurrencyDesc;
	private String chargeCurrencyDesc;
	private String transferCurrencyDesc;

	/**
	 * Amounts and charge items are kept as strings exactly as supplied; no field is parsed,
	 * rounded or checked for sign here.
	 */
	private String basAmount;
	private String centerCommisionCharges;
	private String branchCommisionCharges;
	private String bankCommisionCharges;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String swiftCharges;
	private String vatCharges;
	private String postTelexCharges;
	private String stampsCharges;
	/**
	 * The three totals are stored as given and are not summed from the charge items above, so
	 * after changing a charge the caller must also set the totals if the two are to agree.
	 */
	private String totalCharges;
	private String totalDebitAmount;
	private String totalPayAmount;
	private String correspondingCharges;
	private String exchangeRate;
	
	/**
	 * Beneficiary category, customer number and branch code, all null until set.
	 */
	private String beneficiaryCat ;
	private String beneficiaryCatDesc;
	private String cusNum;
	private String braCode ;

	/**
	 * Each getter returns the stored reference unchanged, so the result may be null, or the "" or
	 * "0" default if its setter was never called.
	 */
	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getBankBra() {
		return bankBra;
	}

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBasAmount() {
		return basAmount;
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

	public String getBraCode() {
		return braCode;
	}

	public String getBranchCommisionCharges() {
		return branchCommisionCharges;
	}

	public String getCenterCommisionCharges() {
		return centerCommisionCharges;
	}

	public String getChargeCurrencyDesc() {
		return chargeCurrencyDesc;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getDebitAccount() {
		return debitAccount;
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

	/**
	 * Returns "0" on a new instance, not null.
	 */
	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getOutRefKey() {
		return outRefKey;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getPaymentCurrencyDesc() {
		return paymentCurrencyDesc;
	}

	public String getPaymentDetails() {
		return paymentDetails;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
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

	public String getSourceNarr() {
		return sourceNarr;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmount() {
		return totalPayAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public String getTransferCurrencyDesc() {
		return transferCurrencyDesc;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	/**
	 * Setters assign the argument with no trimming or validation; null is accepted and overwrites
	 * any "" or "0" default.
	 */
	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setBankBra(String bankBra) {
		this.bankBra = bankBra;
	}

	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBasAmount(String basAmount) {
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

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setBranchCommisionCharges(String branchCommisionCharges) {
		this.branchCommisionCharges = branchCommisionCharges;
	}

	public void setCenterCommisionCharges(String centerCommisionCharges) {
		this.centerCommisionCharges = centerCommisionCharges;
	}

	public void setChargeCurrencyDesc(String chargeCurrencyDesc) {
		this.chargeCurrencyDesc = chargeCurrencyDesc;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setCorrespondingCharges(String correspondingCharges) {
		this.correspondingCharges = correspondingCharges;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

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

	/**
	 * Overwrites the "0" default; a null argument leaves the flag null afterwards.
	 */
	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setOutRefKey(String outRefKey) {
		this.outRefKey = outRefKey;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setPaymentCurrencyDesc(String paymentCurrencyDesc) {
		this.paymentCurrencyDesc = paymentCurrencyDesc;
	}

	public void setPaymentDetails(String paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemReason(String remReason) {
		this.remReason = remReason;
	}

	public void setRemReasonDesc(String remReasonDesc) {
		this.remReasonDesc = remReasonDesc;
	}

	/**
	 * Like setNewBenfFlag, this replaces the "0" default and may set it to null.
	 */
	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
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

	/**
	 * Replaces only the stored total; the individual charge fields are left as they were.
	 */
	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	public void setTransferCurrencyDesc(String transferCurrencyDesc) {
		this.transferCurrencyDesc = transferCurrencyDesc;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

	/**
	 * Builds the text by string concatenation in field-declaration order. A null field prints as
	 * "null" and an empty default prints nothing after its "=", so a new instance yields
	 * "actTransCurrDesc=null" near the start and ", creditAccount=, creditIbanBban=," further on.
	 * Superclass state is not included.
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad48RespDT [actTransCurrDesc=" + actTransCurrDesc + ", transferCurrency="
				+ transferCurrency + ", debitAccount=" + debitAccount + ", paymentAmountFormatted="
				+ paymentAmountFormatted + ", newBenfFlag=" + newBenfFlag + ", creditAccount=" + creditAccount
				+ ", creditIbanBban=" + creditIbanBban + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAddress=" + beneficiaryAddress + ", saveBeneficiary=" + saveBeneficiary
				+ ", beneficiaryBankCode=" + beneficiaryBankCode + ", beneficiaryId=" + beneficiaryId
				+ ", paymentDetails=" + paymentDetails + ", beneficiaryNickName=" + beneficiaryNickName
				+ ", beneficiaryBankName=" + beneficiaryBankName + ", bankBra=" + bankBra + ", beneficiaryBicCode="
				+ beneficiaryBicCode + ", sourceNarr=" + sourceNarr + ", remReason=" + remReason + ", outRefKey="
				+ outRefKey + ", chargeType=" + chargeType + ", beneficiaryCountry=" + beneficiaryCountry
				+ ", remReasonDesc=" + remReasonDesc + ", debitIbanBban=" + debitIbanBban + ", paymentCurrencyDesc="
				+ paymentCurrencyDesc + ", chargeCurrencyDesc=" + chargeCurrencyDesc + ", transferCurrencyDesc="
				+ transferCurrencyDesc + ", basAmount=" + basAmount + ", centerCommisionCharges="
				+ centerCommisionCharges + ", branchCommisionCharges=" + branchCommisionCharges
				+ ", bankCommisionCharges=" + bankCommisionCharges + ", exchangeCharges=" + exchangeCharges
				+ ", exchangePermitCharges=" + exchangePermitCharges + ", swiftCharges=" + swiftCharges
				+ ", vatCharges=" + vatCharges + ", postTelexCharges=" + postTelexCharges + ", stampsCharges="
				+ stampsCharges + ", totalCharges=" + totalCharges + ", totalDebitAmount=" + totalDebitAmount
				+ ", totalPayAmount=" + totalPayAmount + ", correspondingCharges=" + correspondingCharges
				+ ", exchangeRate=" + exchangeRate + ", beneficiaryCat=" + beneficiaryCat + ", beneficiaryCatDesc="
				+ beneficiaryCatDesc + ", cusNum=" + cusNum + ", braCode=" + braCode + "]";
	}

	

}
