/*
 * Query request for bill transactions: a date range, company id, reference number and a
 * whereClause string, on top of the RequestCommonDT fields. The class only stores these strings;
 * the date format and the use of whereClause are decided by whoever reads the request.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillTransactionReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String fromDate;
	private String toDate;
	private String companyId;
	private String refNo;
	private String whereClause;

	public String getCompanyId() {
		return companyId;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getRefNo() {
		return refNo;
	}

	public String getToDate() {
		return toDate;
	}

	public String getWhereClause() {
		return whereClause;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}

	@Override
	public String toString() {
		// Includes super.toString() so the inherited request fields appear after this class's own
		// fields.
		return "BillTransactionReqDT [fromDate=" + fromDate + ", toDate=" + toDate + ", companyId=" + companyId
				+ ", refNo=" + refNo + ", whereClause=" + whereClause + ", toString()=" + super.toString() + "]";
	}

}
