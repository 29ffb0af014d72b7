/*
 * Carries the values returned for a transfer as strings, on top of ResponseCommonDT's fields.
 * These include formatted amounts, currency descriptions, itemised charges with a total, the total
 * debit, ordering-customer details and a boolean otpFlag. The building code sets each value
 * through its setter, and readers pull them back through the getters. No value is computed from
 * another here, so totalCharges is never checked against the individual charge fields. toString
 * dumps every field in declaration order, followed by the parent's toString.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

/**
 * Serializable is declared here directly. If ResponseCommonDT does not implement it as well, Java
 * serialization does not write the parent's fields, and the parent needs an accessible no-argument
 * constructor for reading back.
 */
public class BLCTransferConfRespDT  extends ResponseCommonDT implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given; no formatting happens in this class despite the field name.
	 */
	private String paymentAmountFormatted;
	private String debIBanBBan;
	private String credCurDesc;
	/**
	 * Called exRate here but exchRate in BLCTransferConfReqDT, so name-based mapping between
	 * request and response will not pair them.
	 */
	private String exRate;
	private String paymentCurrencyDescription;
	private String chargeCurrencyDescription;
	private String transferCurrencyDescription;
	private String basAmnt;
	/**
	 * The charge fields from here through vatCharges are separate strings; nothing here sums them
	 * into totalCharges, so whoever sets them decides whether the total matches.
	 */
	private String centerCommisionCharges;
	private String branchCommisionCharges;
	private String bankCommisionCharges;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String postTelexCharges;
	private String stampsCharges;
	private String swiftCharges;
	private String vatCharges;
	/**
	 * totalCharges and totalDebitAmount share names with fields of BLCTransferConfReqDT, but
	 * nothing in either class copies values between them.
	 */
	private String totalCharges;
	private String totalDebitAmount;
	private String equivalentAmount;
	private String corrChg;
	private String orderCustomerSwift;
	private String bankingDate;
	private String customerName;
	private String customerEmail;
	private String ordCustNameAddress1;
	private String ordCustNameAddress2;
	private String ordCustNameAddress3;
	private String ordCustNameAddress4;
	private String remInfoDef;
	private String transferType;
	private String ordCustOptCode;
	private String benefAmount;
	/**
	 * Primitive boolean, so it is false until setOtpFlag(true) runs and can never be null, unlike
	 * every other field here.
	 */
	private boolean otpFlag;
	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getBankingDate() {
		return bankingDate;
	}

	public String getBasAmnt() {
		return basAmnt;
	}

	public String getBenefAmount() {
		return benefAmount;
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

	public String getCorrChg() {
		return corrChg;
	}

	public String getCredCurDesc() {
		return credCurDesc;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDebIBanBBan() {
		return debIBanBBan;
	}

	public String getEquivalentAmount() {
		return equivalentAmount;
	}

	public String getExRate() {
		return exRate;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getOrdCustNameAddress1() {
		return ordCustNameAddress1;
	}

	public String getOrdCustNameAddress2() {
		return ordCustNameAddress2;
	}

	public String getOrdCustNameAddress3() {
		return ordCustNameAddress3;
	}

	public String getOrdCustNameAddress4() {
		return ordCustNameAddress4;
	}

	public String getOrdCustOptCode() {
		return ordCustOptCode;
	}

	public String getOrderCustomerSwift() {
		return orderCustomerSwift;
	}

	/**
	 * Uses the get prefix rather than is; JavaBeans introspection accepts either form for a
	 * boolean property.
	 */
	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getRemInfoDef() {
		return remInfoDef;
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

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getTransferType() {
		return transferType;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	/**
	 * Each setter replaces its field with the argument, null included, and touches no other field,
	 * so setters may run in any order.
	 */
	public void setBankCommisionCharges(String bankCommisionCharges) {
		this.bankCommisionCharges = bankCommisionCharges;
	}

	public void setBankingDate(String bankingDate) {
		this.bankingDate = bankingDate;
	}

	public void setBasAmnt(String basAmnt) {
		this.basAmnt = basAmnt;
	}

	public void setBenefAmount(String benefAmount) {
		this.benefAmount = benefAmount;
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

	public void setCorrChg(String corrChg) {
		this.corrChg = corrChg;
	}

	public void setCredCurDesc(String credCurDesc) {
		this.credCurDesc = credCurDesc;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDebIBanBBan(String debIBanBBan) {
		this.debIBanBBan = debIBanBBan;
	}

	public void setEquivalentAmount(String equivalentAmount) {
		this.equivalentAmount = equivalentAmount;
	}

	public void setExRate(String exRate) {
		this.exRate = exRate;
	}

	public void setExchangeCharges(String exchangeCharges) {
		this.exchangeCharges = exchangeCharges;
	}

	public void setExchangePermitCharges(String exchangePermitCharges) {
		this.exchangePermitCharges = exchangePermitCharges;
	}

	public void setOrdCustNameAddress1(String ordCustNameAddress1) {
		this.ordCustNameAddress1 = ordCustNameAddress1;
	}

	public void setOrdCustNameAddress2(String ordCustNameAddress2) {
		this.ordCustNameAddress2 = ordCustNameAddress2;
	}

	public void setOrdCustNameAddress3(String ordCustNameAddress3) {
		this.ordCustNameAddress3 = ordCustNameAddress3;
	}

	public void setOrdCustNameAddress4(String ordCustNameAddress4) {
		this.ordCustNameAddress4 = ordCustNameAddress4;
	}

	public void setOrdCustOptCode(String ordCustOptCode) {
		this.ordCustOptCode = ordCustOptCode;
	}

	public void setOrderCustomerSwift(String orderCustomerSwift) {
		this.orderCustomerSwift = orderCustomerSwift;
	}

	/**
	 * The only setter taking a primitive; passing a Boolean object unboxes it, and a null Boolean
	 * throws NullPointerException here.
	 */
	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setPaymentCurrencyDescription(String paymentCurrencyDescription) {
		this.paymentCurrencyDescription = paymentCurrencyDescription;
	}

	public void setPostTelexCharges(String postTelexCharges) {
		this.postTelexCharges = postTelexCharges;
	}

	public void setRemInfoDef(String remInfoDef) {
		this.remInfoDef = remInfoDef;
	}

	public void setStampsCharges(String stampsCharges) {
		this.stampsCharges = stampsCharges;
	}

	public void setSwiftCharges(String swiftCharges) {
		this.swiftCharges = swiftCharges;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public void setVatCharges(String vatCharges) {
		this.vatCharges = vatCharges;
	}

	/**
	 * Lists the fields in declaration order, rendering nulls as null and otpFlag as true or false.
	 * For example, an instance with only otpFlag set shows paymentAmountFormatted=null …
	 * otpFlag=true.
	 */
	@Override
	public String toString() {
		// No field is masked here, so customerName, customerEmail and the ordering-customer
		// address lines appear exactly as stored. The toString()= tail embeds ResponseCommonDT's
		// toString output.
		return "BLCTransferConfRespDT [paymentAmountFormatted=" + paymentAmountFormatted + ", debIBanBBan="
				+ debIBanBBan + ", credCurDesc=" + credCurDesc + ", exRate=" + exRate + ", paymentCurrencyDescription="
				+ paymentCurrencyDescription + ", chargeCurrencyDescription=" + chargeCurrencyDescription
				+ ", transferCurrencyDescription=" + transferCurrencyDescription + ", basAmnt=" + basAmnt
				+ ", centerCommisionCharges=" + centerCommisionCharges + ", branchCommisionCharges="
				+ branchCommisionCharges + ", bankCommisionCharges=" + bankCommisionCharges + ", exchangeCharges="
				+ exchangeCharges + ", exchangePermitCharges=" + exchangePermitCharges + ", postTelexCharges="
				+ postTelexCharges + ", stampsCharges=" + stampsCharges + ", swiftCharges=" + swiftCharges
				+ ", vatCharges=" + vatCharges + ", totalCharges=" + totalCharges + ", totalDebitAmount="
				+ totalDebitAmount + ", equivalentAmount=" + equivalentAmount + ", corrChg=" + corrChg
				+ ", orderCustomerSwift=" + orderCustomerSwift + ", bankingDate=" + bankingDate + ", customerName="
				+ customerName + ", customerEmail=" + customerEmail + ", ordCustNameAddress1=" + ordCustNameAddress1
				+ ", ordCustNameAddress2=" + ordCustNameAddress2 + ", ordCustNameAddress3=" + ordCustNameAddress3
				+ ", ordCustNameAddress4=" + ordCustNameAddress4 + ", remInfoDef=" + remInfoDef + ", transferType="
				+ transferType + ", ordCustOptCode=" + ordCustOptCode + ", benefAmount=" + benefAmount + ", otpFlag="
				+ otpFlag + ", toString()=" + super.toString() + "]";
	}

 
	 

}
