/*
 * Validation result for a deposit, extending ResponseCommonDT with the same eleven string fields
 * as IslamicDepositValidationReqDT plus three more: an initial maturity date, a maturity date and
 * a currency description. The getters and setters only store and return values; nothing in this
 * class computes the dates or the description. All fields are strings, so dates and amounts keep
 * whatever format the producer wrote, and unset fields stay null.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class IslamicDepositValidationRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * These eleven fields share their names with the request fields, so a producer can copy each
	 * one across with the matching getter and setter.
	 */
	private String branchCode;
	private String investFlag;
	private String depositType;
	private String tdCurrCode;
	private String fromAccount;
	private String traAmount;
	/**
	 * The starting date, like the other dates here, is plain text; no format is enforced and null
	 * is accepted.
	 */
	private String startingDate;

	private String periodType;
	private String periodValue;
	private String renewalOption;
	private String cardAccount;

	/**
	 * initMatDate and maturityDate are stored separately. Nothing here ties one to the other or
	 * derives either from startingDate plus the period.
	 */
	private String initMatDate;
	private String maturityDate;
	/**
	 * curDesc holds a description while tdCurrCode holds the code; the class does not check that
	 * the two belong together.
	 */
	private String curDesc;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardAccount() {
		return cardAccount;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getDepositType() {
		return depositType;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getInitMatDate() {
		return initMatDate;
	}

	public String getInvestFlag() {
		return investFlag;
	}

	public String getMaturityDate() {
		return maturityDate;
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

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setInitMatDate(String initMatDate) {
		this.initMatDate = initMatDate;
	}

	public void setInvestFlag(String investFlag) {
		this.investFlag = investFlag;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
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
	 * Lists all fourteen own fields and then the ResponseCommonDT string, so one log line shows
	 * both the echoed input and the common response fields.
	 */
	@Override
	public String toString() {
		return "IslamicDepositValidationRespDT [branchCode=" + branchCode + ", investFlag=" + investFlag
				+ ", depositType=" + depositType + ", tdCurrCode=" + tdCurrCode + ", fromAccount=" + fromAccount
				+ ", traAmount=" + traAmount + ", startingDate=" + startingDate + ", periodType=" + periodType
				+ ", periodValue=" + periodValue + ", renewalOption=" + renewalOption + ", cardAccount=" + cardAccount
				+ ", initMatDate=" + initMatDate + ", maturityDate=" + maturityDate + ", curDesc=" + curDesc
				+ ", toString()=" + super.toString() + "]";
	}

}
