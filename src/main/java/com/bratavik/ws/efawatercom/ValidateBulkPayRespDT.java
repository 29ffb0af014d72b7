/*
 * Holds the result of validating a bulk payment, on top of the shared response fields inherited
 * from ResponseCommonDT. Totals, fees and the currency description are kept as plain strings, and
 * per-item error codes, messages and formatted amounts are kept in five string lists. The lists
 * start empty, and callers can either fill them through the getters or replace them through the
 * setters.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ValidateBulkPayRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String appDataErrorMsg;
	/**
	 * Amounts are stored as text exactly as given; nothing in this class parses, rounds or checks
	 * them.
	 */
	private String chargeFeesAmount;
	private String currDesc;
	private String totalAmount;
	private String totalPaidAmount;
	private List<String> bulkErrMsgs;
	private List<String> bulkErrCodes;
	private List<String> bulkFormattedDues;
	private List<String> bulkFormattedFees;
	private List<String> bulkFormattedPaids;

	/**
	 * Each list starts as an empty ArrayList, so its getter returns an empty list rather than null
	 * until a setter stores null.
	 */
	public ValidateBulkPayRespDT() {
		super();
		bulkErrMsgs = new ArrayList<>();
		bulkErrCodes = new ArrayList<>();
		bulkFormattedDues = new ArrayList<>();
		bulkFormattedFees = new ArrayList<>();
		bulkFormattedPaids = new ArrayList<>();
	}

	public String getAppDataErrorMsg() {
		return appDataErrorMsg;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's add or clear changes this object.
	 */
	public List<String> getBulkErrCodes() {
		return bulkErrCodes;
	}

	public List<String> getBulkErrMsgs() {
		return bulkErrMsgs;
	}

	public List<String> getBulkFormattedDues() {
		return bulkFormattedDues;
	}

	public List<String> getBulkFormattedFees() {
		return bulkFormattedFees;
	}

	public List<String> getBulkFormattedPaids() {
		return bulkFormattedPaids;
	}

	public String getChargeFeesAmount() {
		return chargeFeesAmount;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalPaidAmount() {
		return totalPaidAmount;
	}

	public void setAppDataErrorMsg(String appDataErrorMsg) {
		this.appDataErrorMsg = appDataErrorMsg;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes to that list show up here;
	 * passing null makes the getter return null.
	 */
	public void setBulkErrCodes(List<String> bulkErrCodes) {
		this.bulkErrCodes = bulkErrCodes;
	}

	public void setBulkErrMsgs(List<String> bulkErrMsgs) {
		this.bulkErrMsgs = bulkErrMsgs;
	}

	public void setBulkFormattedDues(List<String> bulkFormattedDues) {
		this.bulkFormattedDues = bulkFormattedDues;
	}

	public void setBulkFormattedFees(List<String> bulkFormattedFees) {
		this.bulkFormattedFees = bulkFormattedFees;
	}

	public void setBulkFormattedPaids(List<String> bulkFormattedPaids) {
		this.bulkFormattedPaids = bulkFormattedPaids;
	}

	public void setChargeFeesAmount(String chargeFeesAmount) {
		this.chargeFeesAmount = chargeFeesAmount;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalPaidAmount(String totalPaidAmount) {
		this.totalPaidAmount = totalPaidAmount;
	}

	@Override
	public String toString() {
		// Prints every field, with the lists in ArrayList form such as [a, b], and appends the
		// parent's toString() output at the end.
		return "ValidateBulkPayRespDT [bulkErrMsgs=" + bulkErrMsgs + ", bulkErrCodes=" + bulkErrCodes
				+ ", bulkFormattedDues=" + bulkFormattedDues + ", bulkFormattedFees=" + bulkFormattedFees
				+ ", bulkFormattedPaids=" + bulkFormattedPaids + ", currDesc=" + currDesc + ", chargeFeesAmount="
				+ chargeFeesAmount + ", totalAmount=" + totalAmount + ", appDataErrorMsg=" + appDataErrorMsg
				+ ", totalPaidAmount=" + totalPaidAmount + ", toString()=" + super.toString() + "]";
	}

}
