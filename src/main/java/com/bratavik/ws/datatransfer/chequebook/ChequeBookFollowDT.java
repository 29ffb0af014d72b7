/*
 * Describes one cheque book request as listed back in a follow-up response: the account number and
 * its branch code, currency code, ledCode and subAcctCode, the customer number, and the request
 * date, source and status. All nine values are strings stored exactly as set, so dates and codes
 * keep whatever format the producer used. ChequeBookFollowRespDT collects these in a list.
 */
package com.bratavik.ws.datatransfer.chequebook;

import java.io.Serializable;

public class ChequeBookFollowDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accountNum;
	private String branchCode;
	private String currencyCode;
	private String customerNO;
	private String ledCode;
	/**
	 * Kept as a string, not a date type; no parsing or validation happens here.
	 */
	private String requestDate;
	private String requestSource;

	/**
	 * Free text; this class enforces no set of allowed values.
	 */
	private String status;

	private String subAcctCode;

	public String getAccountNum() {
		return accountNum;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerNO() {
		return customerNO;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public String getStatus() {
		return status;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerNO(String customerNO) {
		this.customerNO = customerNO;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	/**
	 * Prints all nine fields in an order unlike the declaration order, starting with requestDate
	 * and ending with accountNum.
	 */
	@Override
	public String toString() {
		return "ChequeBookFollowDT [requestDate=" + requestDate + ", branchCode=" + branchCode + ", customerNO="
				+ customerNO + ", currencyCode=" + currencyCode + ", ledCode=" + ledCode + ", subAcctCode=" + subAcctCode
				+ ", status=" + status + ", requestSource=" + requestSource + ", accountNum=" + accountNum + "]";
	}

}
