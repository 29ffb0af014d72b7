/*
 * Carries the result of confirming a transfer between accounts. It holds the raw and formatted
 * transfer amount, the debit and credit accounts with their currency descriptions, a debit
 * currency code, an exchange rate and target amount, remarks, a security code pass type and an OTP
 * flag. Apart from the flag, every value is a string stored and returned unchanged. The class
 * converts nothing, so the formatted and raw amounts are separate values and neither is derived
 * from the other.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransBetAccountConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Held alongside transferAmount; setting one does not update the other.
	 */
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	/**
	 * Only the debit side has a code field as well as a description; the credit side has just a
	 * description.
	 */
	private String debitCurrencyCode;
	private String creditCurrencyDescription;
	private String transferAmount;
	private String debitAccount;
	private String creditAccount;
	private String exchangeRate;
	/**
	 * Not computed from transferAmount and exchangeRate. For example, an amount of "100" with a
	 * rate of "3.75" leaves targetAmount null unless its own setter is called.
	 */
	private String targetAmount;
	private String remarks;
	private String secCodePassType;
	/**
	 * A primitive boolean, so it reads false until setOtpFlag(true) is called and, unlike the
	 * string fields, can never be null.
	 */
	private boolean otpFlag;

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrencyCode() {
		return debitCurrencyCode;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

	public String getTargetAmount() {
		return targetAmount;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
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

	public void setDebitCurrencyCode(String debitCurrencyCode) {
		this.debitCurrencyCode = debitCurrencyCode;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecCodePassType(String secCodePassType) {
		this.secCodePassType = secCodePassType;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	@Override
	public String toString() {
		// Lists all twelve own fields, then the inherited toString() result.
		return "TransBetAccountConfRespDT [transferAmountFormatted=" + transferAmountFormatted
				+ ", debitCurrencyDescription=" + debitCurrencyDescription + ", debitCurrencyCode=" + debitCurrencyCode
				+ ", creditCurrencyDescription=" + creditCurrencyDescription + ", transferAmount=" + transferAmount
				+ ", debitAccount=" + debitAccount + ", creditAccount=" + creditAccount + ", exchangeRate="
				+ exchangeRate + ", targetAmount=" + targetAmount + ", remarks=" + remarks + ", secCodePassType="
				+ secCodePassType + ", otpFlag=" + otpFlag + ", toString()=" + super.toString() + "]";
	}

}
