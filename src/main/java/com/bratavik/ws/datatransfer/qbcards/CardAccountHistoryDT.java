/*
 * Holds one card account's state as a serializable bean: identifiers, status codes with their
 * descriptions, currency, and credit figures, each kept as a String. Values enter through setters
 * and leave through getters or toString with no parsing, checks or defaults, so an unset field
 * stays null. CardAccountHistoryRespDT collects these objects in its list.
 */
package com.bratavik.ws.datatransfer.qbcards;

import java.io.Serializable;

public class CardAccountHistoryDT implements Serializable {

	/**
	 * A fixed id lets serialized copies be read back after compatible field changes; without it
	 * Java serialization derives an id from the class shape, and most edits would make older
	 * streams unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a String, so figures such as creditLimit or available keep whatever text the
	 * producer wrote, for example "1500.00", and any arithmetic on them must parse first.
	 */
	private String branch;
	private String cmsAccountNumber;
	private String bankAccountNumber;
	/**
	 * status and statusDesc are set independently; nothing ties the description to the code, so
	 * either can be null or out of step with the other.
	 */
	private String status;
	private String statusDesc;
	private String currency;
	private String currencyDesc;
	private String latePaymentStatus;
	private String overLimitStatus;
	private String unpaidStatus;
	/**
	 * No relation between creditLimit, usedCumul and available is enforced here; each is set on
	 * its own and stored as given.
	 */
	private String creditLimit;
	private String authorizedCumul;
	private String usedCumul;
	private String available;
	private String dueAmount;
	private String repaymentRate;

	public String getAuthorizedCumul() {
		return authorizedCumul;
	}

	public String getAvailable() {
		return available;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public String getBranch() {
		return branch;
	}

	public String getCmsAccountNumber() {
		return cmsAccountNumber;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getLatePaymentStatus() {
		return latePaymentStatus;
	}

	public String getOverLimitStatus() {
		return overLimitStatus;
	}

	public String getRepaymentRate() {
		return repaymentRate;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public String getUnpaidStatus() {
		return unpaidStatus;
	}

	public String getUsedCumul() {
		return usedCumul;
	}

	public void setAuthorizedCumul(String authorizedCumul) {
		this.authorizedCumul = authorizedCumul;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setCmsAccountNumber(String cmsAccountNumber) {
		this.cmsAccountNumber = cmsAccountNumber;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setLatePaymentStatus(String latePaymentStatus) {
		this.latePaymentStatus = latePaymentStatus;
	}

	public void setOverLimitStatus(String overLimitStatus) {
		this.overLimitStatus = overLimitStatus;
	}

	public void setRepaymentRate(String repaymentRate) {
		this.repaymentRate = repaymentRate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setUnpaidStatus(String unpaidStatus) {
		this.unpaidStatus = unpaidStatus;
	}

	public void setUsedCumul(String usedCumul) {
		this.usedCumul = usedCumul;
	}

	@Override
	public String toString() {
		// Fields are printed in this method's own order rather than declaration order, and any
		// unset field appears as the text null.
		return "CardAccountHistoryDT [cmsAccountNumber=" + cmsAccountNumber + ", bankAccountNumber="
				+ bankAccountNumber + ", status=" + status + ", statusDesc=" + statusDesc + ", branch=" + branch
				+ ", currency=" + currency + ", currencyDesc=" + currencyDesc + ", latePaymentStatus="
				+ latePaymentStatus + ", unpaidStatus=" + unpaidStatus + ", overLimitStatus=" + overLimitStatus
				+ ", creditLimit=" + creditLimit + ", authorizedCumul=" + authorizedCumul + ", usedCumul=" + usedCumul
				+ ", available=" + available + ", dueAmount=" + dueAmount + ", repaymentRate=" + repaymentRate + "]";
	}

}
