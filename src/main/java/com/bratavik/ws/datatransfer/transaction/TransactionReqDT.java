/*
 * Holds the transaction-query parameters a client sends: an account, a transaction filter, amount
 * bounds, a date range and a transaction count. These sit on top of the channel, user, device and
 * hash values inherited from RequestCommonDT. Every filter value is kept as a raw string, with no
 * parsing or checks here, and starts as null until its setter is called. Whatever reads the
 * request decides which of these fields apply and how to treat missing ones.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TransactionReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these fields has a default, so an unset filter reads as null, unlike the string
	 * fields of TransactionHistoryRespDT, which start empty.
	 */
	private String traFilter;
	private String debitAccount;
	private String amountFilter;
	private String fromAmount;
	private String toAmount;
	private String amountLess;
	private String amountGreater;
	private String amountEqual;
	private String numOfTransaction;
	private String toDate;
	private String fromDate;

	public String getAmountEqual() {
		return amountEqual;
	}

	public String getAmountFilter() {
		return amountFilter;
	}

	public String getAmountGreater() {
		return amountGreater;
	}

	public String getAmountLess() {
		return amountLess;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFromAmount() {
		return fromAmount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getNumOfTransaction() {
		return numOfTransaction;
	}

	public String getToAmount() {
		return toAmount;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTraFilter() {
		return traFilter;
	}

	public void setAmountEqual(String amountEqual) {
		this.amountEqual = amountEqual;
	}

	public void setAmountFilter(String amountFilter) {
		this.amountFilter = amountFilter;
	}

	public void setAmountGreater(String amountGreater) {
		this.amountGreater = amountGreater;
	}

	public void setAmountLess(String amountLess) {
		this.amountLess = amountLess;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setNumOfTransaction(String numOfTransaction) {
		this.numOfTransaction = numOfTransaction;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTraFilter(String traFilter) {
		this.traFilter = traFilter;
	}

	@Override
	public String toString() {
		// Lists this class's own fields first, then the inherited request values through their
		// getters, and ends with the value returned by hashCode().
		return "TransactionReqDT [traFilter=" + traFilter + ", debitAccount=" + debitAccount + ", amountFilter="
				+ amountFilter + ", fromAmount=" + fromAmount + ", toAmount=" + toAmount + ", amountLess=" + amountLess
				+ ", amountGreater=" + amountGreater + ", amountEqual=" + amountEqual + ", numOfTransaction="
				+ numOfTransaction + ", toDate=" + toDate + ", fromDate=" + fromDate + ", getChannelId()="
				+ getChannelId() + ", getUserName()=" + getUserName() + ", getSerialDevice()=" + getSerialDevice()
				+ ", getBrand()=" + getBrand() + ", getClientId()=" + getClientId() + ", getWsMethod()=" + getWsMethod()
				+ ", getLang()=" + getLang() + ", getCustomerNo()=" + getCustomerNo() + ", getDeviceName()="
				+ getDeviceName() + ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel()
				+ ", getHashValue()=" + getHashValue() + ", hashCode()=" + hashCode() + "]";
	}

}
