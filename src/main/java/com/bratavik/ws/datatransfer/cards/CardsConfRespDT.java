/*
 * Response to a card payment confirmation, giving debit and credit currencies, a rate, the debit
 * IBAN, and amounts in both raw and formatted form, with ResponseCommonDT's error fields. Nothing
 * here computes debitAmount from tragAmount and rate; each value arrives ready-made through its
 * setter.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardsConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String debitCur;
	private String creditCur;
	/**
	 * traAmtFormatted and amountForamtted are held apart from the raw amount strings, and nothing
	 * keeps a raw amount and a formatted one in step, so both must be set.
	 */
	private String tragAmount;
	private String traAmtFormatted;
	/**
	 * rate is a string, so it is never applied to any amount in this class.
	 */
	private String rate;
	private String debitAmount;
	private String amountForamtted;
	private String debitIban;

	public String getAmountForamtted() {
		return amountForamtted;
	}

	public String getCreditCur() {
		return creditCur;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getDebitCur() {
		return debitCur;
	}

	public String getDebitIban() {
		return debitIban;
	}

	public String getRate() {
		return rate;
	}

	public String getTraAmtFormatted() {
		return traAmtFormatted;
	}

	public String getTragAmount() {
		return tragAmount;
	}

	public void setAmountForamtted(String amountForamtted) {
		this.amountForamtted = amountForamtted;
	}

	public void setCreditCur(String creditCur) {
		this.creditCur = creditCur;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setDebitCur(String debitCur) {
		this.debitCur = debitCur;
	}

	public void setDebitIban(String debitIban) {
		this.debitIban = debitIban;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setTraAmtFormatted(String traAmtFormatted) {
		this.traAmtFormatted = traAmtFormatted;
	}

	public void setTragAmount(String tragAmount) {
		this.tragAmount = tragAmount;
	}

	/**
	 * Lists every field along with the inherited error code and message.
	 */
	@Override
	public String toString() {
		return "CardsConfRespDT [traAmtFormatted=" + traAmtFormatted + ", debitCur=" + debitCur + ", creditCur=" + creditCur + ", rate=" + rate
				+ ", debitAmount=" + debitAmount + ", amountForamtted=" + amountForamtted + ", debitIban=" + debitIban + ", tragAmount=" + tragAmount
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
