/*
 * Response for a bill payment that holds five strings: the formatted amounts, the currency
 * description, an exchange rate and a target amount. These sit alongside the error data from
 * ResponseCommonDT, and all of them are filled through setters.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BillPaymentRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Amounts are stored as text, and this class never parses, rounds or recalculates them.
	 */
	private String amountToPayFormatted;
	private String commissionAmountFormatted;
	private String currencyDescription;
	private String exrRate;
	private String targetAmt;

	public String getAmountToPayFormatted() {
		return amountToPayFormatted;
	}

	public String getCommissionAmountFormatted() {
		return commissionAmountFormatted;
	}

	public String getCurrencyDescription() {
		return currencyDescription;
	}

	public String getExrRate() {
		return exrRate;
	}

	public String getTargetAmt() {
		return targetAmt;
	}

	public void setAmountToPayFormatted(String amountToPayFormatted) {
		this.amountToPayFormatted = amountToPayFormatted;
	}

	public void setCommissionAmountFormatted(String commissionAmountFormatted) {
		this.commissionAmountFormatted = commissionAmountFormatted;
	}

	public void setCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	public void setExrRate(String exrRate) {
		this.exrRate = exrRate;
	}

	public void setTargetAmt(String targetAmt) {
		this.targetAmt = targetAmt;
	}

	/**
	 * Appends getErrorMessage and getErrorCode from the superclass, so the printed text shows the
	 * result fields and the error state together.
	 */
	@Override
	public String toString() {
		return "BillPaymentRespDT [amountToPayFormatted=" + amountToPayFormatted + ", commissionAmountFormatted="
				+ commissionAmountFormatted + ", currencyDescription=" + currencyDescription + ", exrRate=" + exrRate
				+ ", targetAmt=" + targetAmt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
