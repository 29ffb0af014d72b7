/*
 * Request naming one card, a date range given by dateFrom and dateTo, and a branch code, added to
 * the fields of RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardHistoryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String cardNumber;
	/**
	 * Dates are plain Strings; no format is parsed here and no check that dateFrom comes before
	 * dateTo is made.
	 */
	private String dateFrom;
	private String dateTo;
	private String branchCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	@Override
	public String toString() {
		// The text ends with RequestCommonDT's own toString, so inherited request values appear in
		// the same line.
		return "CardHistoryReqDT [cardNumber=" + cardNumber + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo
				+ ", toString()=" + super.toString() + "]";
	}

}
