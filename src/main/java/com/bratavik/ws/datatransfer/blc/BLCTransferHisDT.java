/*
 * Holds one row of transfer history as twenty String fields, each read and written through a plain
 * getter and setter pair with no checks or conversions, so amounts, dates and currencies keep
 * whatever text the caller put in. Instances are collected in the list of BLCTransferHisRespDT.
 * The class also extends ResponseCommonDT, though its toString reports only its own fields.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class BLCTransferHisDT extends ResponseCommonDT implements Serializable {

	/**
	 * Kept fixed so Java serialization treats stored forms of this class as compatible across
	 * changes; an incompatible change to the fields would need a new value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every value stays as text: traAmnt, chargeAmnt and instructedAmnt are never parsed, so their
	 * format and validity are left to whoever fills and reads this object. Each field is null
	 * until its setter runs.
	 */
	private String            traRefNumber,beneficiaryName,beneficiaryAccount,traValueDate,
	                          traAmnt,status,chargeCurrencyDescription,chargeAmnt,
	                          orderCusAccount,orderCusName,orderCusEmail,beneficiaryAddress,
	                          issueBankBIC,benfEmail,benfBankBIC,traCurr,
	                          chargeType,remInfo,instructedAmnt,paymentType;

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBenfBankBIC() {
		return benfBankBIC;
	}

	public String getBenfEmail() {
		return benfEmail;
	}

	public String getChargeAmnt() {
		return chargeAmnt;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getInstructedAmnt() {
		return instructedAmnt;
	}

	public String getIssueBankBIC() {
		return issueBankBIC;
	}

	public String getOrderCusAccount() {
		return orderCusAccount;
	}

	public String getOrderCusEmail() {
		return orderCusEmail;
	}

	public String getOrderCusName() {
		return orderCusName;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getRemInfo() {
		return remInfo;
	}

	public String getStatus() {
		return status;
	}

	public String getTraAmnt() {
		return traAmnt;
	}

	public String getTraCurr() {
		return traCurr;
	}

	public String getTraRefNumber() {
		return traRefNumber;
	}

	/**
	 * Returned as the raw text set earlier; no date format is enforced here.
	 */
	public String getTraValueDate() {
		return traValueDate;
	}

	
	/**
	 * Setters store the reference as given, null included; none trims, validates or copies, so
	 * later reads return exactly this value.
	 */
	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBenfBankBIC(String benfBankBIC) {
		this.benfBankBIC = benfBankBIC;
	}

	public void setBenfEmail(String benfEmail) {
		this.benfEmail = benfEmail;
	}

	public void setChargeAmnt(String chargeAmnt) {
		this.chargeAmnt = chargeAmnt;
	}

	public void setChargeCurrencyDescription(String chargeCurrencyDescription) {
		this.chargeCurrencyDescription = chargeCurrencyDescription;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setInstructedAmnt(String instructedAmnt) {
		this.instructedAmnt = instructedAmnt;
	}

	public void setIssueBankBIC(String issueBankBIC) {
		this.issueBankBIC = issueBankBIC;
	}

	public void setOrderCusAccount(String orderCusAccount) {
		this.orderCusAccount = orderCusAccount;
	}

	public void setOrderCusEmail(String orderCusEmail) {
		this.orderCusEmail = orderCusEmail;
	}

	public void setOrderCusName(String orderCusName) {
		this.orderCusName = orderCusName;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}


	public void setRemInfo(String remInfo) {
		this.remInfo = remInfo;
	}

	
	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * Any text is accepted, including an empty string or a non-numeric value.
	 */
	public void setTraAmnt(String traAmnt) {
		this.traAmnt = traAmnt;
	}

	
	public void setTraCurr(String traCurr) {
		this.traCurr = traCurr;
	}

	
	public void setTraRefNumber(String traRefNumber) {
		this.traRefNumber = traRefNumber;
	}

	
	public void setTraValueDate(String traValueDate) {
		this.traValueDate = traValueDate;
	}

	
	/**
	 * Builds a one-line dump of all twenty fields in declaration order, with unset fields printed
	 * as null. The superclass state is left out, unlike in the request classes and the list
	 * response.
	 */
	@Override
	public String toString() {
		return "BLCTransferHisDT [traRefNumber=" + traRefNumber + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAccount=" + beneficiaryAccount + ", traValueDate=" + traValueDate + ", traAmnt="
				+ traAmnt + ", status=" + status + ", chargeCurrencyDescription=" + chargeCurrencyDescription
				+ ", chargeAmnt=" + chargeAmnt + ", orderCusAccount=" + orderCusAccount + ", orderCusName="
				+ orderCusName + ", orderCusEmail=" + orderCusEmail + ", beneficiaryAddress=" + beneficiaryAddress
				+ ", issueBankBIC=" + issueBankBIC + ", benfEmail=" + benfEmail + ", benfBankBIC=" + benfBankBIC
				+ ", traCurr=" + traCurr + ", chargeType=" + chargeType + ", remInfo=" + remInfo + ", instructedAmnt="
				+ instructedAmnt + ", paymentType=" + paymentType + "]";
	}

	

}
