/*
 * The card number and both dates are free Strings that the setters store as given, so their format
 * and order are left to whoever fills them; toString adds the parent's text at the end.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for a prepaid card statement between two dates.
 */
public class PrepaidStatementReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String cardNo;
	private String startDate;
	private String endDate;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		return "PrepaidStatementReqDT [cardNo=" + cardNo + ", startDate=" + startDate + ", endDate=" + endDate
				+ ", toString()=" + super.toString() + "]";
	}

}
