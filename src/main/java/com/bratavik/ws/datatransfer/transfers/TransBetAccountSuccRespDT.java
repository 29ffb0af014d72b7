/*
 * Carries the result of a completed transfer between accounts: the accounts, currency
 * descriptions, exchange rate, raw and formatted amounts, a remark, a security code field, and
 * three reference values (a sequence, a transaction date and a bank date). The getters for those
 * three return an empty string in place of null, while every other getter returns its field as
 * set. Callers may therefore get null from most getters but never from getTraSeq, getTraDate or
 * getBnkDate. Error fields come from ResponseCommonDT and are read back in toString.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransBetAccountSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String debitCurrencyDescription;
	private String creditCurrencyDescription;
	private String exchangeRate;
	/**
	 * The formatted amounts are stored next to transferAmount but not derived from it; each has
	 * its own setter.
	 */
	private String targetAmountFormatted;
	private String transAmountFormatted;
	/**
	 * Named remark, singular, while the request classes use remarks, so copying between them means
	 * mapping the names by hand.
	 */
	private String remark;
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	private String secCodeExtField;
	/**
	 * traSeq, traDate and bnkDate are read through getters that swap null for an empty string, but
	 * the fields themselves may still hold null.
	 */
	private String traSeq;
	private String traDate;
	private String bnkDate;

	public String getBnkDate() {
		// A null bank date becomes a new empty string, so callers can call length() or concatenate
		// without a null check; a non-null value, including an empty one, is returned as is.
		return bnkDate == null ? new String() : bnkDate;
	}

	public String getCreditAccount() {
		return creditAccount;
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

	public String getSecCodeExtField() {
		return secCodeExtField;
	}

	public String getTargetAmountFormatted() {
		return targetAmountFormatted;
	}

	public String getTraDate() {
		// Follows the same null-to-empty rule as getBnkDate.
		return traDate == null ? new String() : traDate;
	}

	public String getTraSeq() {
		// Follows the same null-to-empty rule. For example, a response built without setTraSeq
		// returns "" here but shows traSeq=null in toString.
		return traSeq == null ? new String() : traSeq;
	}

	public String getTransAmountFormatted() {
		return transAmountFormatted;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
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

	public void setSecCodeExtField(String secCodeExtField) {
		this.secCodeExtField = secCodeExtField;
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

	@Override
	public String toString() {
		// Reads traSeq, traDate and bnkDate straight from the fields, so unset ones print as null
		// rather than the empty string the getters give. It also calls getErrorMessage() and
		// getErrorCode() instead of super.toString().
		return "TransBetAccountSuccRespDT [debitCurrencyDescription=" + debitCurrencyDescription
				+ ", creditCurrencyDescription=" + creditCurrencyDescription + ", exchangeRate=" + exchangeRate
				+ ", targetAmountFormatted=" + targetAmountFormatted + ", transAmountFormatted=" + transAmountFormatted
				+ ", remark=" + remark + ", transferAmount=" + transferAmount + ", debitAccount=" + debitAccount
				+ ", creditAccount=" + creditAccount + ", secCodeExtField=" + secCodeExtField + ", traSeq=" + traSeq
				+ ", traDate=" + traDate + ", bnkDate=" + bnkDate + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
