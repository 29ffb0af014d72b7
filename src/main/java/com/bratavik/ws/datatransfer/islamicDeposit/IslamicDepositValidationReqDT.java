/*
 * Request carrying the inputs of a deposit validation on top of RequestCommonDT: branch, invest
 * flag, deposit type, currency code, source account, amount, start date, period, renewal option
 * and card account. Every value is a String with a plain getter and setter. No parsing, range
 * check or null check happens here, so amounts and dates reach the receiver exactly as the caller
 * set them.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class IslamicDepositValidationReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * IslamicDepositValidationRespDT has fields with these same eleven names, so values can be
	 * copied across one by one with the matching getter and setter.
	 */
	private String branchCode;
	private String investFlag;
	private String depositType;
	private String tdCurrCode;
	private String fromAccount;
	/**
	 * Kept as text, so the amount's format and scale are whatever the caller supplies; nothing
	 * here converts or checks it.
	 */
	private String traAmount;

	/**
	 * The start date and period fields are strings too. Nothing checks that periodValue is numeric
	 * or that periodType matches a PeriodTypeDT id.
	 */
	private String startingDate;
	private String periodType;
	private String periodValue;
	private String renewalOption;
	private String cardAccount;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardAccount() {
		return cardAccount;
	}

	public String getDepositType() {
		return depositType;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getInvestFlag() {
		return investFlag;
	}

	public String getPeriodType() {
		return periodType;
	}

	public String getPeriodValue() {
		return periodValue;
	}

	public String getRenewalOption() {
		return renewalOption;
	}

	public String getStartingDate() {
		return startingDate;
	}

	public String getTdCurrCode() {
		return tdCurrCode;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardAccount(String cardAccount) {
		this.cardAccount = cardAccount;
	}

	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setInvestFlag(String investFlag) {
		this.investFlag = investFlag;
	}

	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}

	public void setPeriodValue(String periodValue) {
		this.periodValue = periodValue;
	}

	public void setRenewalOption(String renewalOption) {
		this.renewalOption = renewalOption;
	}

	public void setStartingDate(String startingDate) {
		this.startingDate = startingDate;
	}

	public void setTdCurrCode(String tdCurrCode) {
		this.tdCurrCode = tdCurrCode;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	/**
	 * Includes super.toString(), so the common request fields are logged along with these eleven.
	 */
	@Override
	public String toString() {
		return "IslamicDepositValidationReqDT [branchCode=" + branchCode + ", investFlag=" + investFlag
				+ ", depositType=" + depositType + ", tdCurrCode=" + tdCurrCode + ", fromAccount=" + fromAccount
				+ ", traAmount=" + traAmount + ", startingDate=" + startingDate + ", periodType=" + periodType
				+ ", periodValue=" + periodValue + ", renewalOption=" + renewalOption + ", cardAccount=" + cardAccount
				+ ", toString()=" + super.toString() + "]";
	}

}
