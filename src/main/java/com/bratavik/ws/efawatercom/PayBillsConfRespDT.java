/*
 * Holds the reply to a bill-payment confirmation, extending ResponseCommonDT. It keeps the due
 * amount, the fees amount, the formatted paid amount and a validation code, all as plain strings.
 * Callers fill it through the setters and read it back through the getters, with no conversion in
 * between.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

public class PayBillsConfRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private String dueAmount;

	private String feesAmount;

	private String message;

	private String paidAmountFormat;

	private String validationCode;

	public String getDueAmount() {
		return dueAmount;
	}

	public String getFeesAmount() {
		return feesAmount;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeesAmount(String feesAmount) {
		this.feesAmount = feesAmount;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// Reads the inherited error message and error code through their getters rather than
		// through the parent's toString, so both appear by name in the output.
		return "PayBillsConfRespDT [paidAmountFormat=" + paidAmountFormat + ", dueAmount=" + dueAmount
				+ ", feesAmount=" + feesAmount + ", validationCode=" + validationCode + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
