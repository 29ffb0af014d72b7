/*
 * Request for a payment list, carrying a dateformat string, company id, request number and account
 * number beside the inherited RequestCommonDT fields. The class only stores them; how dateformat
 * is applied is up to the code that handles the request.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PaymentListReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String dateformat;
	private String companyId;
	private String requestNo;
	private String accountNumber;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getDateformat() {
		return dateformat;
	}

	public String getRequestNo() {
		return requestNo;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setDateformat(String dateformat) {
		this.dateformat = dateformat;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	@Override
	public String toString() {
		// Includes super.toString() so the inherited fields are logged too.
		return "PaymentListReqDT [dateformat=" + dateformat + ", companyId=" + companyId + ", requestNo=" + requestNo
				+ ", accountNumber=" + accountNumber + ", toString()=" + super.toString() + "]";
	}

}
