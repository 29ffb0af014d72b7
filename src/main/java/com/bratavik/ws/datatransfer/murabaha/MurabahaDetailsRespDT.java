/*
 * Response that adds thirteen string fields to those of ResponseCommonDT, each with a plain getter
 * and setter and no checks. It repeats the five fields of MurabahaDT and adds currency, amount and
 * installment-count fields. No toString is declared here, so whatever ResponseCommonDT or Object
 * provides is used.
 */
package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class MurabahaDetailsRespDT extends ResponseCommonDT {

	/**
	 * Explicit no-argument constructor, equivalent to the implicit one; it only calls the
	 * ResponseCommonDT constructor.
	 */
	public MurabahaDetailsRespDT() {
		super();
	}

	private static final long serialVersionUID = 1L;
	private String accounttNo;
	private String balance;
	private String branchCode;
	private String currency;
	/**
	 * Amounts are strings, so no rounding, scale or numeric range is applied here; a value such as
	 * 1500.250 is stored and returned character for character.
	 */
	private String financingAmount;
	private String murabahaAmount;
	private String murabahaBalance;
	/**
	 * The three installment counts are independent strings. Nothing here ties them together, for
	 * example by making noOfSetInstallment plus noOfUnsettleInstallment equal noOfInstallment, so
	 * a caller relying on such a sum must parse and check the values itself.
	 */
	private String noOfInstallment;
	private String noOfSetInstallment;
	private String noOfUnsettleInstallment;
	private String pastDaueAmount;
	private String refKey;
	private String status;

	public String getAccounttNo() {
		return accounttNo;
	}

	public String getBalance() {
		return balance;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrency() {
		return currency;
	}

	public String getFinancingAmount() {
		return financingAmount;
	}

	public String getMurabahaAmount() {
		return murabahaAmount;
	}

	public String getMurabahaBalance() {
		return murabahaBalance;
	}

	public String getNoOfInstallment() {
		return noOfInstallment;
	}

	public String getNoOfSetInstallment() {
		return noOfSetInstallment;
	}

	public String getNoOfUnsettleInstallment() {
		return noOfUnsettleInstallment;
	}

	public String getPastDaueAmount() {
		return pastDaueAmount;
	}

	public String getRefKey() {
		return refKey;
	}

	public String getStatus() {
		return status;
	}

	public void setAccounttNo(String accounttNo) {
		this.accounttNo = accounttNo;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setFinancingAmount(String financingAmount) {
		this.financingAmount = financingAmount;
	}

	public void setMurabahaAmount(String murabahaAmount) {
		this.murabahaAmount = murabahaAmount;
	}

	public void setMurabahaBalance(String murabahaBalance) {
		this.murabahaBalance = murabahaBalance;
	}

	public void setNoOfInstallment(String noOfInstallment) {
		this.noOfInstallment = noOfInstallment;
	}

	public void setNoOfSetInstallment(String noOfSetInstallment) {
		this.noOfSetInstallment = noOfSetInstallment;
	}

	public void setNoOfUnsettleInstallment(String noOfUnsettleInstallment) {
		this.noOfUnsettleInstallment = noOfUnsettleInstallment;
	}

	public void setPastDaueAmount(String pastDaueAmount) {
		this.pastDaueAmount = pastDaueAmount;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
