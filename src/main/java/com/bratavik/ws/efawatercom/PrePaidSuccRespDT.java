/*
 * Holds the reply to a successful prepaid payment, extending ResponseCommonDT. It keeps the
 * formatted paid, due and fee amounts, a validation code, a reference number, and the transaction
 * sequence with transaction and bank dates. The getters for bnkDate, traDate and traSeq hand back
 * an empty string for null without changing the field.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

public class PrePaidSuccRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private String paidAmountFormat;
	private String dueAmountFormat;
	private String feesAmountFormat;
	private String validationCode;

	private String refNum;
	private String bnkDate;
	private String traDate;
	private String traSeq;

	public String getBnkDate() {
		// Builds a new empty string on each call while the field is unset; the field itself stays
		// null.
		return bnkDate == null ? new String() : bnkDate;
	}

	public String getDueAmountFormat() {
		return dueAmountFormat;
	}

	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}

	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getTraDate() {
		return traDate == null ? new String() : traDate;
	}

	public String getTraSeq() {
		return traSeq == null ? new String() : traSeq;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setDueAmountFormat(String dueAmountFormat) {
		this.dueAmountFormat = dueAmountFormat;
	}

	public void setFeesAmountFormat(String feesAmountFormat) {
		this.feesAmountFormat = feesAmountFormat;
	}

	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	@Override
	public String toString() {
		// Prints the raw field values, so unset dates and an unset sequence appear as null. It
		// adds the inherited error message and code through their getters instead of the parent's
		// toString.
		return "PrePaidSuccRespDT [paidAmountFormat=" + paidAmountFormat + ", dueAmountFormat=" + dueAmountFormat
				+ ", feesAmountFormat=" + feesAmountFormat + ", validationCode=" + validationCode + ", refNum="
				+ refNum + ", bnkDate=" + bnkDate + ", traDate=" + traDate + ", traSeq=" + traSeq + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
