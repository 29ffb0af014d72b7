/*
 * Carries a transaction list request: a token plus a from/to date range, all kept as unparsed
 * strings beside RequestCommonDT's fields.
 */
package com.bratavik.ws.datatransfer.meps.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransListReqDT extends RequestCommonDT {
	
	private String fromDate;
	
	private String toDate;
	
	private String token;
	

	public TransListReqDT() {
		super();
	}
	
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
		// Unlike CardReloadReqDT, this omits the inherited request fields and shows only the three
		// local values.
		return "TransListReqDT [token=" + token + ", fromDate=" + fromDate + ", toDate=" + toDate + "]";
	}
	
}
