/*
 * Request adding thirteen strings to RequestCommonDT's fields: an account number, traFilter and
 * traType, day and transaction counts, a from and to date pair, and amountFilter with from, to,
 * greater, less and equal amount values. All are held as text with plain accessors. Nothing here
 * parses dates or numbers, checks that fromDate precedes toDate, or relates amountFilter to the
 * amount fields, so any choice among them rests with the code that reads the request.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class TransactionHistoryReqDT extends RequestCommonDT implements Serializable {

	/**
	 * Fixed at 1L so instances serialized by one build deserialize in another while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null, so a filter that is never set stays null rather than empty.
	 */
	private String traFilter;
	private String numOfDays;
	private String numOfTra;
	private String fromDate;
	private String toDate;
	private String amountFilter;
	private String toAmount;
	private String fromAmount;
	private String amountGreater;
	private String amountLess;
	private String amountEqual;

	private String traType;
	private String accountNumber;

	public String getAccountNumber() {
		return accountNumber;
	}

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

	public String getFromAmount() {
		return fromAmount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getNumOfDays() {
		return numOfDays;
	}

	public String getNumOfTra() {
		return numOfTra;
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

	public String getTraType() {
		return traType;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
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

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setNumOfDays(String numOfDays) {
		this.numOfDays = numOfDays;
	}

	public void setNumOfTra(String numOfTra) {
		this.numOfTra = numOfTra;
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

	public void setTraType(String traType) {
		this.traType = traType;
	}

	@Override
	public String toString() {
		// Lists accountNumber first and the other fields in an order that differs from their
		// declarations, then appends RequestCommonDT's toString output.
		return "TransactionHistoryReqDT [accountNumber=" + accountNumber + ", traFilter=" + traFilter + ", numOfDays="
				+ numOfDays + ", numOfTra=" + numOfTra + ", fromDate=" + fromDate + ", toDate=" + toDate
				+ ", amountFilter=" + amountFilter + ", fromAmount=" + fromAmount + ", toAmount=" + toAmount
				+ ", amountLess=" + amountLess + ", amountGreater=" + amountGreater + ", amountEqual=" + amountEqual
				+ ", traType=" + traType + ", toString()=" + super.toString() + "]";
	}

}
