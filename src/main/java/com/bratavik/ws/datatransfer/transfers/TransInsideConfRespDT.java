/*
 * Holds the result of the confirm step for a transfer between accounts. It carries the raw and
 * formatted amount, the currency descriptions of both sides, the exchange rate and target amount,
 * the accounts, beneficiary data, and whether a one-time password is needed. Only the setters fill
 * it and the type does no arithmetic, so every value is what the producer supplied. Error code and
 * message come from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransInsideConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept beside transferAmount as separate text; nothing here keeps the formatted and raw values
	 * in step, so both must be set.
	 */
	private String transferAmountFormatted;
	private String debitCurrencyDescription;
	private String creditCurrencyDescription;
	/**
	 * Exchange rate and target amount are plain text; targetAmount is not derived from
	 * transferAmount and exchangeRate here.
	 */
	private String exchangeRate;
	private String targetAmount;
	private String creditAccount;
	private String creditIbanBban;
	private String debitAccount;
	private String transferAmount;
	private String benefName;
	private String remarks;
	/**
	 * The category code and its description are set independently, so a response may carry one
	 * without the other.
	 */
	private String beneficiaryCatDesc;
	private String beneficiaryCat;
	/**
	 * A primitive boolean, so it is false until setOtpFlag(true) is called; a response built
	 * without that call reads as needing no one-time password.
	 */
	private boolean otpFlag;

	public String getBenefName() {
		return benefName;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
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

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getRemarks() {
		return remarks;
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

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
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

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	/**
	 * Prints only this class's fields; unlike the request types it appends neither
	 * super.toString() nor the inherited error code and message.
	 */
	@Override
	public String toString() {
		return "TransInsideConfRespDT [transferAmountFormatted=" + transferAmountFormatted
				+ ", debitCurrencyDescription=" + debitCurrencyDescription + ", creditCurrencyDescription="
				+ creditCurrencyDescription + ", exchangeRate=" + exchangeRate + ", targetAmount=" + targetAmount
				+ ", creditAccount=" + creditAccount + ", creditIbanBban=" + creditIbanBban + ", debitAccount="
				+ debitAccount + ", benefName=" + benefName + ", remarks=" + remarks + ", beneficiaryCatDesc="
				+ beneficiaryCatDesc + ", beneficiaryCat=" + beneficiaryCat + ", otpFlag=" + otpFlag + "]";
	}

}
