/*
 * Holds the outcome of a card reload as text: the formatted amount, charge, total, debited IBAN
 * and transaction details, on top of the error code and message kept by ResponseCommonDT. It uses
 * the implicit no-argument constructor, and each value is returned exactly as it was set.
 */
package com.bratavik.ws.datatransfer.meps.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardReloadResDT extends ResponseCommonDT {

	private String amountFormatted;

	private String chargeAmount;

	private String debitIbanNum;

	private String totalAmount;

	private String traDetails;

	public String getAmountFormatted() {
		return amountFormatted;
	}

	public String getChargeAmount() {
		return chargeAmount;
	}

	public String getDebitIbanNum() {
		return debitIbanNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTraDetails() {
		return traDetails;
	}

	public void setAmountFormatted(String amountFormatted) {
		this.amountFormatted = amountFormatted;
	}

	public void setChargeAmount(String chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	public void setDebitIbanNum(String debitIbanNum) {
		this.debitIbanNum = debitIbanNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTraDetails(String traDetails) {
		this.traDetails = traDetails;
	}

	@Override
	public String toString() {
		// Prints the five local fields, then the error message and code read through the inherited
		// getters rather than through the superclass toString.
		return "CardReloadResDT [amountFormatted=" + amountFormatted + ", chargeAmount=" + chargeAmount
				+ ", totalAmount=" + totalAmount + ", debitIbanNum=" + debitIbanNum + ", traDetails=" + traDetails
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
