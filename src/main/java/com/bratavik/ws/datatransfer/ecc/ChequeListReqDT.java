/*
 * Holds a request with a direction, an account number and a date range as strings, on top of the
 * shared RequestCommonDT fields. Setters store the values as given and getters return them
 * unchanged.
 */
package com.bratavik.ws.datatransfer.ecc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeListReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	/**
	 * The dates are plain strings, and nothing here checks their format or that dateFrom comes
	 * before dateTo. Unset fields stay null.
	 */
	private String direction, accountNo, dateFrom, dateTo;

	public String getAccountNo() {
		return accountNo;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public String getDirection() {
		return direction;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the inherited request fields are logged with these four
		// values.
		return "ChequeListReqDT [direction=" + direction + ", accountNo=" + accountNo + ", dateFrom=" + dateFrom
				+ ", dateTo=" + dateTo + ", toString()=" + super.toString() + "]";
	}

}
