/*
 * Holds the detail figures of one contract: balances, key dates, tax description, the next amount
 * due with VAT, currency and customer manager. Every value is a string passed through unchanged,
 * so dates and amounts keep whatever format the producer used. No arithmetic or validation happens
 * in this class. Instances are added to ContractDetailsRespDT, which groups them with the
 * installment schedule.
 */
package com.bratavik.ws.datatransfer.slc;

import java.io.Serializable;

public class ContractDetailsDT implements Serializable {


	/**
	 * Fixed at 1, so serialized instances stay readable after edits only while field changes
	 * remain compatible. Changing the number makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String customerMgr;
	private String totalBalance;
	private String approvalLetterDate;
	private String contractExpiryDate;
	private String arrearBalance;
	private String taxDesc;
	private String nextMaturityDate;
	/**
	 * Stored exactly as given; it is not computed from totalBalance, taxDesc or any other field.
	 */
	private String payWithVatAmount;
	private String currencyDesc;
	
	
	
	public String getApprovalLetterDate() {
		return approvalLetterDate;
	}
	public String getArrearBalance() {
		return arrearBalance;
	}
	public String getContractExpiryDate() {
		return contractExpiryDate;
	}
	public String getCurrencyDesc() {
		return currencyDesc;
	}
	public String getCustomerMgr() {
		return customerMgr;
	}
	// ----------------------------- GETTERS ----------------------------------
	public String getNextMaturityDate() {
		return nextMaturityDate;
	}
	public String getPayWithVatAmount() {
		return payWithVatAmount;
	}
	public String getTaxDesc() {
		return taxDesc;
	}
	public String getTotalBalance() {
		return totalBalance;
	}
	public void setApprovalLetterDate(String approvalLetterDate) {
		this.approvalLetterDate = approvalLetterDate;
	}
	public void setArrearBalance(String arrearBalance) {
		this.arrearBalance = arrearBalance;
	}
	public void setContractExpiryDate(String contractExpiryDate) {
		this.contractExpiryDate = contractExpiryDate;
	}
	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}
	public void setCustomerMgr(String customerMgr) {
		this.customerMgr = customerMgr;
	}
	public void setNextMaturityDate(String nextMaturityDate) {
		this.nextMaturityDate = nextMaturityDate;
	}
	public void setPayWithVatAmount(String payWithVatAmount) {
		this.payWithVatAmount = payWithVatAmount;
	}
	public void setTaxDesc(String taxDesc) {
		this.taxDesc = taxDesc;
	}
	public void setTotalBalance(String totalBalance) {
		this.totalBalance = totalBalance;
	}
	@Override
	public String toString() {
		// Prints every field, and any value never set appears as the word null.
		return "ContractDetailsDT [customerMgr=" + customerMgr
				+ ", totalBalance=" + totalBalance + ", approvalLetterDate="
				+ approvalLetterDate + ", contractExpiryDate="
				+ contractExpiryDate + ", arrearBalance=" + arrearBalance
				+ ", taxDesc=" + taxDesc + ", nextMaturityDate="
				+ nextMaturityDate + ", payWithVatAmount=" + payWithVatAmount
				+ ", currencyDesc=" + currencyDesc + "]";
	}
	
}
