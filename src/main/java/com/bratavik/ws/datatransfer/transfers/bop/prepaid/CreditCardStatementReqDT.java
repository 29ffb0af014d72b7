/*
 * Carries the inputs of a statement request on top of the shared request fields: an account
 * number, a start date, an end date and cutOfDate. The dates are unparsed Strings, so nothing here
 * checks their format or that the start comes before the end.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CreditCardStatementReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNo;
	private String startDate;
	private String endDate;
	private String cutOfDate;

	public String getAccountNo() {
		return accountNo;
	}

	public String getCutOfDate() {
		return cutOfDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setCutOfDate(String cutOfDate) {
		this.cutOfDate = cutOfDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		// Prints all four fields, then appends the parent's text.
		return "CreditCardStatementReqDT [accountNo=" + accountNo + ", startDate=" + startDate + ", endDate=" + endDate
				+ ", cutOfDate=" + cutOfDate + ", toString()=" + super.toString() + "]";
	}

}
