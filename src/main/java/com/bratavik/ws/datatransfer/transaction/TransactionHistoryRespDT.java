/*
 * Carries an account's transaction history back to the caller: a list of TransactionDT rows plus
 * one set of account, bank, currency and postal-address strings for the account as a whole. The
 * error code and message come from ResponseCommonDT and are included in toString. Every string
 * field starts as an empty string, so a getter returns null only after its setter was given null.
 * The transaction list instead starts null and is created on first access through
 * getTransactionDt.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getTransactionDt or addTransactionDt is first called. Reading the field
	 * directly, as toString does, therefore shows null rather than an empty list for a response
	 * that never touched it.
	 */
	private List<TransactionDT> transactionDt;

	/**
	 * Starting every string as empty text means a response that fills only some account fields
	 * still returns and prints the rest as empty strings rather than null.
	 */
	private String accountType = "";
	private String bankName = "";
	private String branchName = "";
	private String currentBalance = "";
	private String currencyDescription = "";
	private String currencyDecPla = "";
	private String ibanBbanNum = "";
	private String secCode = "";
	private String nameLine1 = "";
	private String nameLine2 = "";
	private String title = "";
	private String addLine1 = "";
	private String addLine2 = "";
	private String poBoxNum = "";
	private String cusLangInd = "";
	private String postCode = "";
	private String cityName = "";

	/**
	 * add element to transactionDt
	 * 
	 * @param value
	 */

	public void addTransactionDt(TransactionDT value) {
		// Going through the getter rather than the field guarantees the list exists, so the first
		// call on a fresh object appends to a new empty ArrayList instead of throwing
		// NullPointerException. Null and duplicate values are appended as given.
		this.getTransactionDt().add(value);
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAddLine1() {
		return addLine1;
	}

	public String getAddLine2() {
		return addLine2;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCurrencyDecPla() {
		return currencyDecPla;
	}

	public String getCurrencyDescription() {
		return currencyDescription;
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getCusLangInd() {
		return cusLangInd;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getNameLine1() {
		return nameLine1;
	}

	public String getNameLine2() {
		return nameLine2;
	}

	public String getPoBoxNum() {
		return poBoxNum;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getSecCode() {
		return secCode;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Get elements from transactionDt
	 * 
	 * @return
	 */

	public List<TransactionDT> getTransactionDt() {
		// The first call stores a new ArrayList, and later calls return that same instance.
		// Callers that add to or clear the returned list therefore change this response's contents
		// directly.
		if (this.transactionDt == null) {
			this.transactionDt = new ArrayList<>();
		}
		return transactionDt;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAddLine1(String addLine1) {
		this.addLine1 = addLine1;
	}

	public void setAddLine2(String addLine2) {
		this.addLine2 = addLine2;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCurrencyDecPla(String currencyDecPla) {
		this.currencyDecPla = currencyDecPla;
	}

	public void setCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setCusLangInd(String cusLangInd) {
		this.cusLangInd = cusLangInd;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setNameLine1(String nameLine1) {
		this.nameLine1 = nameLine1;
	}

	public void setNameLine2(String nameLine2) {
		this.nameLine2 = nameLine2;
	}

	public void setPoBoxNum(String poBoxNum) {
		this.poBoxNum = poBoxNum;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Reads transactionDt directly rather than through the getter, so printing never creates
		// the list. A non-null list prints each TransactionDT through its own toString.
		return "TransactionHistoryRespDT [transactionDt=" + transactionDt + ", accountType=" + accountType
				+ ", bankName=" + bankName + ", branchName=" + branchName + ", currentBalance=" + currentBalance
				+ ", currencyDescription=" + currencyDescription + ", currencyDecPla=" + currencyDecPla
				+ ", ibanBbanNum=" + ibanBbanNum + ", secCode=" + secCode + ", nameLine1=" + nameLine1 + ", nameLine2="
				+ nameLine2 + ", title=" + title + ", addLine1=" + addLine1 + ", addLine2=" + addLine2 + ", poBoxNum="
				+ poBoxNum + ", cusLangInd=" + cusLangInd + ", postCode=" + postCode + ", cityName=" + cityName
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
