/*
 * Serves as one flat record for transaction queries. The first group of fields mirrors the request
 * filters: language, client, customer, account, dates, amounts and counts. The second group holds
 * one transaction row plus account and currency details. setStructableAttributes fills most of the
 * row fields from a positional Object array, converting each element with toString and turning
 * commas into dots in two of them. It then overwrites transactionAmount with the transaction
 * balance value. Every field starts as null.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;
import java.util.List;

public class TransactionsDT implements Serializable {

	// request
	private String lang;
	private String clientId;
	private String customerNo;
	private String functionName;
	private String fromDate;
	private String toDate;
	private String numOfTransaction;
	/**
	 * numOfDays and functionName have no counterpart in TransactionReqDT. lang, clientId and
	 * customerNo appear there only through inherited getters, not as fields of that class.
	 */
	private String numOfDays;
	private String debitAccount;
	private String traFilter;
	private String amountFilter;
	private String fromAmount;
	private String toAmount;
	private String amountLess;
	private String amountGreater;
	private String amountEqual;
	// Response

	private String transactionType;
	/**
	 * setStructableAttributes never touches transactionType, drntBalance, accountType,
	 * accountTypeDesc, secCode, bankName, branchName, currencyDesc, currencyDecemalNum or
	 * ibanBban. These change only through their own setters and keep any earlier value across an
	 * array fill.
	 */
	private String transactionDate;
	private String transactionSeq1;
	private String transactionSeq2;
	private String remarks;
	private String theDate;
	private String debitAmount;
	private String creditAmount;
	private String drntBalance;
	private String debCreInd;
	private String explanationCode;
	private String explanationDesc;
	private String accountType;
	private String accountTypeDesc;
	private String secCode;
	private String orgTraAmtValue;
	/**
	 * At the end of setStructableAttributes this value is also copied into transactionAmount, so
	 * after that call both fields hold the same string.
	 */
	private String transactionCrnBal;
	/**
	 * setStructableAttributes assigns this field twice: first from array index 9, then from
	 * transactionCrnBal (index 13). After the call, the index 9 value is gone. A later
	 * setTransactionAmount call can still set it independently of transactionCrnBal.
	 */
	private String transactionAmount;
	private String bankName;
	private String branchName;
	/**
	 * Filled from array index 7 by setStructableAttributes together with the row fields, unlike
	 * bankName or ibanBban next to it.
	 */
	private String currentBalance;
	private String currencyDesc;
	private String currencyDecemalNum;
	private String ibanBban;
	/**
	 * When docNum and actTransactionDate are filled from the array, every comma is replaced by a
	 * dot. Values passed to their setters directly are stored unchanged.
	 */
	private String docNum;
	private String actTransactionDate;

	private List<TransactionsDT> transactionsDt;

	public String getAccountType() {
		return accountType;
	}

	public String getAccountTypeDesc() {
		return accountTypeDesc;
	}

	public String getActTransactionDate() {
		return actTransactionDate;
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

	public String getBankName() {
		return bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getCurrencyDecemalNum() {
		return currencyDecemalNum;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDebCreInd() {
		return debCreInd;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitAmount() {
		return debitAmount;
	}

	public String getDocNum() {
		return docNum;
	}

	public String getDrntBalance() {
		return drntBalance;
	}

	public String getExplanationCode() {
		return explanationCode;
	}

	public String getExplanationDesc() {
		return explanationDesc;
	}

	public String getFromAmount() {
		return fromAmount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getLang() {
		return lang;
	}

	public String getNumOfDays() {
		return numOfDays;
	}

	public String getNumOfTransaction() {
		return numOfTransaction;
	}

	public String getOrgTraAmtValue() {
		return orgTraAmtValue;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecCode() {
		return secCode;
	}

	public String getTheDate() {
		return theDate;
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

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionCrnBal() {
		return transactionCrnBal;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionSeq1() {
		return transactionSeq1;
	}

	public String getTransactionSeq2() {
		return transactionSeq2;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAccountTypeDesc(String accountTypeDesc) {
		this.accountTypeDesc = accountTypeDesc;
	}

	public void setActTransactionDate(String actTransactionDate) {
		this.actTransactionDate = actTransactionDate;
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

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setCurrencyDecemalNum(String currencyDecemalNum) {
		this.currencyDecemalNum = currencyDecemalNum;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDebCreInd(String debCreInd) {
		this.debCreInd = debCreInd;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}

	public void setDrntBalance(String drntBalance) {
		this.drntBalance = drntBalance;
	}

	public void setExplanationCode(String explanationCode) {
		this.explanationCode = explanationCode;
	}

	public void setExplanationDesc(String explanationDesc) {
		this.explanationDesc = explanationDesc;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setNumOfDays(String numOfDays) {
		this.numOfDays = numOfDays;
	}

	public void setNumOfTransaction(String numOfTransaction) {
		this.numOfTransaction = numOfTransaction;
	}

	public void setOrgTraAmtValue(String orgTraAmtValue) {
		this.orgTraAmtValue = orgTraAmtValue;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	// Fills the fields from the struct attributes, in attribute order
	public void setStructableAttributes(Object[] values) {
		// Requires a non-null array of at least 16 elements, read by position 0 to 15; extra
		// elements are ignored. A shorter array throws ArrayIndexOutOfBoundsException partway
		// through, leaving the earlier fields already set: with 10 elements, indices 0 to 9 are
		// stored and reading index 10 throws. A null element sets its field to null. Any other
		// object is stored as its toString text, so numbers and dates keep whatever format that
		// method produces.
		this.setTransactionDate((values[0] == null) ? null : values[0].toString());
		this.setTransactionSeq1((values[1] == null) ? null : values[1].toString());
		this.setTransactionSeq2((values[2] == null) ? null : values[2].toString());
		this.setRemarks((values[3] == null) ? null : values[3].toString());
		this.setTheDate((values[4] == null) ? null : values[4].toString());
		this.setDebitAmount((values[5] == null) ? null : values[5].toString());
		this.setCreditAmount((values[6] == null) ? null : values[6].toString());
		this.setCurrentBalance((values[7] == null) ? null : values[7].toString());
		this.setDebCreInd((values[8] == null) ? null : values[8].toString());
		// This assignment does not last, because the final statement replaces transactionAmount
		// with the index 13 value.
		this.setTransactionAmount((values[9] == null) ? null : values[9].toString());
		this.setExplanationCode((values[10] == null) ? null : values[10].toString());
		this.setExplanationDesc((values[11] == null) ? null : values[11].toString());
		this.setOrgTraAmtValue((values[12] == null) ? null : values[12].toString());
		this.setTransactionCrnBal((values[13] == null) ? null : values[13].toString());
		// replaceAll treats "," as a regular expression, but a comma has no special meaning there,
		// so each comma is replaced literally. For example, "1,2,3" becomes "1.2.3".
		this.setDocNum((values[14] == null) ? null : values[14].toString().replaceAll(",", "."));
		this.setActTransactionDate((values[15] == null) ? null : values[15].toString().replaceAll(",", "."));
		// Runs after index 13 has been stored, so transactionAmount ends as transactionCrnBal, or
		// as null when values[13] was null. Moving this line above the index 13 assignment would
		// copy the previous balance instead.
		this.setTransactionAmount(this.getTransactionCrnBal());
	}

	public void setTheDate(String theDate) {
		this.theDate = theDate;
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

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionCrnBal(String transactionCrnBal) {
		this.transactionCrnBal = transactionCrnBal;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionSeq1(String transactionSeq1) {
		this.transactionSeq1 = transactionSeq1;
	}

	public void setTransactionSeq2(String transactionSeq2) {
		this.transactionSeq2 = transactionSeq2;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@Override
	public String toString() {
		// Prints the request fields first, then the row fields, and ends with the nested list. A
		// non-null list prints each element's own toString, so nested TransactionsDT entries are
		// printed in full.
		return "TransactionsDT [traFilter=" + traFilter + ", debitAccount=" + debitAccount + ", numOfTransaction="
				+ numOfTransaction + ", toDate=" + toDate + ", fromDate=" + fromDate + ", lang=" + lang + ", clientId="
				+ clientId + ", customerNo=" + customerNo + ", functionName=" + functionName + ", numOfDays="
				+ numOfDays + ", amountFilter=" + amountFilter + ", fromAmount=" + fromAmount + ", toAmount=" + toAmount
				+ ", amountLess=" + amountLess + ", amountGreater=" + amountGreater + ", amountEqual=" + amountEqual
				+ ", transactionType=" + transactionType + ", transactionDate=" + transactionDate + ", transactionSeq1="
				+ transactionSeq1 + ", transactionSeq2=" + transactionSeq2 + ", remarks=" + remarks + ", theDate="
				+ theDate + ", debitAmount=" + debitAmount + ", creditAmount=" + creditAmount + ", drntBalance="
				+ drntBalance + ", debCreInd=" + debCreInd + ", explanationCode=" + explanationCode
				+ ", explanationDesc=" + explanationDesc + ", accountType=" + accountType + ", accountTypeDesc="
				+ accountTypeDesc + ", secCode=" + secCode + ", orgTraAmtValue=" + orgTraAmtValue
				+ ", transactionCrnBal=" + transactionCrnBal + ", transactionAmount=" + transactionAmount
				+ ", bankName=" + bankName + ", branchName=" + branchName + ", currentBalance=" + currentBalance
				+ ", currencyDesc=" + currencyDesc + ", currencyDecemalNum=" + currencyDecemalNum + ", ibanBban="
				+ ibanBban + ", docNum=" + docNum + ", actTransactionDate=" + actTransactionDate + ", transactionsDt="
				+ transactionsDt + "]";
	}

}
