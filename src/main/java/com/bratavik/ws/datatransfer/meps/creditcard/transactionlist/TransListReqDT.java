/*
 * Request data for a card transaction list. It holds a branch code, a card number and a date range
 * as plain strings, and nothing here parses or checks them. These sit on top of whatever the
 * parent request type carries.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransListReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNumber;
	private String dateFrom;
	private String dateTo;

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
		// Ends with the parent's own toString output, so the inherited fields also appear in logs.
		return "TransListReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", toString()=" + super.toString() + "]";
	}

}
