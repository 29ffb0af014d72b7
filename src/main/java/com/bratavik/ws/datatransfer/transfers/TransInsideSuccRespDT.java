/*
 * Holds the result of the submit step for a transfer between accounts. It carries formatted
 * amounts, currency descriptions, the exchange rate, debit account, beneficiary name and remark,
 * plus traSeq, traDate and bnkDate. Three getters turn a null into an empty string; every other
 * getter returns what was set. Error code and message come from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransInsideSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String debitCurrencyDescription;
	private String creditCurrencyDescription;
	private String exchangeRate;
	/**
	 * Both amount fields here are the formatted text forms; only transferAmount holds the raw
	 * value, and none is computed from another.
	 */
	private String targetAmountFormatted;
	private String transAmountFormatted;
	private String debitAccount;
	private String transferAmount;
	private String benefName;
	private String remark;
	private String traSeq;
	private String traDate;
	private String bnkDate;

	public String getBenefName() {
		return benefName;
	}

	/**
	 * Returns a new empty string when unset, without storing it, so the field stays null and
	 * toString still prints null for it.
	 */
	public String getBnkDate() {
		return (bnkDate == null) ? new String() : bnkDate;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getRemark() {
		return remark;
	}

	public String getTargetAmountFormatted() {
		return targetAmountFormatted;
	}

	/**
	 * Same null-to-empty rule as getBnkDate: callers never see null, but the field is left
	 * untouched.
	 */
	public String getTraDate() {
		return (traDate == null) ? new String() : traDate;
	}

	/**
	 * Same rule again: for example, with traSeq never set this returns "" while toString shows
	 * traSeq=null.
	 */
	public String getTraSeq() {
		return (traSeq == null) ? new String() : traSeq;
	}

	public String getTransAmountFormatted() {
		return transAmountFormatted;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTargetAmountFormatted(String targetAmountFormatted) {
		this.targetAmountFormatted = targetAmountFormatted;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setTransAmountFormatted(String transAmountFormatted) {
		this.transAmountFormatted = transAmountFormatted;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	/**
	 * Reads the fields directly rather than through the getters, so the three date and sequence
	 * values print as null when unset. The inherited error message and code are added at the end.
	 */
	@Override
	public String toString() {
		return "TransInsideSuccRespDT [debitCurrencyDescription=" + debitCurrencyDescription
				+ ", creditCurrencyDescription=" + creditCurrencyDescription + ", exchangeRate=" + exchangeRate
				+ ", targetAmountFormatted=" + targetAmountFormatted + ", transAmountFormatted=" + transAmountFormatted
				+ ", debitAccount=" + debitAccount + ", transferAmount=" + transferAmount + ", benefName=" + benefName
				+ ", remark=" + remark + ", traSeq=" + traSeq + ", traDate=" + traDate + ", bnkDate=" + bnkDate
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
