/*
 * Request data for the merchant transaction list: a token and a from/to date range, all kept as
 * unvalidated text, added to the fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransactionMerReqDT extends RequestCommonDT {

	/**
	 * Fixed serial version for the serialized form of this request.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	private String fromDate;
	private String toDate;

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public String getToken() {
		return token;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// The output includes the token and the parent's toString result, so logging this object
		// writes the token.
		return "TransactionMerReqDT [token=" + token + ", fromDate=" + fromDate + ", toDate=" + toDate + ", toString()="
				+ super.toString() + "]";
	}

}
