/*
 * Carries both the filter parameters of an account transaction query and the rows that come back,
 * so one class serves as the query, as each returned transaction row and as the container that
 * holds the rows. A row is filled by position from an attribute array through
 * setStructableAttributes, which also turns decimal commas into dots in the amount fields. Rows
 * are then gathered into the lazily created transactionsDT list through addTransactionsDT. Every
 * other field is a plain String set and read through its accessor, and toString dumps all of this
 * class's fields, including the nested rows.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the common response fields from ResponseCommonDT, but the toString below prints only
 * the fields declared here, not the inherited ones.
 */
public class TransactionCustomDT extends ResponseCommonDT implements Serializable {

	/**
	 * Only set, read and printed through its accessors and toString.
	 */
	private String lang;
	// Parameters
	private String debitAccount;
	/**
	 * The filter fields are kept as raw strings with no parsing or checks, so callers decide the
	 * format of dates, counts and amounts.
	 */
	private String traFilter;
	private String numOfDays;
	private String numOfTransaction;
	private String fromDate;
	private String amountFilter;
	private String fromAmount;
	private String toAmount;
	private String amountLess;
	private String amountGreater;
	private String amountEqual;
	private String transactionType;
	private String toDate;

	// Response
	private String transactionDate;
	/**
	 * From transactionDate through debCreInd, every field except drntBalance is filled by
	 * setStructableAttributes from attrs[0] to attrs[8], in declaration order.
	 */
	private String transactionSeq1;
	private String transactionSeq2;
	private String remarks;
	private String theDate;
	private String debitAmount;
	private String creditAmount;
	/**
	 * setStructableAttributes does not fill this field; the balance at attrs[7] goes to
	 * currentBalance instead, so drntBalance changes only through its setter.
	 */
	private String drntBalance;
	private String debCreInd;

	/**
	 * The explanation pair comes from attrs[10] and attrs[11], while accountType and
	 * accountTypeDesc change only through their setters.
	 */
	private String explanationCode;
	private String explanationDesc;
	private String accountType;
	private String accountTypeDesc;

	/**
	 * secCode changes only through its setter; orgTraAmtValue comes from attrs[12] and
	 * transactionCrnBal from attrs[13], with commas turned into dots.
	 */
	private String secCode;
	private String orgTraAmtValue;
	private String transactionCrnBal;
	private String transactionAmount;

	private String bankName;

	/**
	 * The bank, branch, currency and ibanBban fields are not touched by setStructableAttributes,
	 * except currentBalance, which comes from attrs[7].
	 */
	private String branchName;
	private String currentBalance;
	private String currencyDesc;
	private String currencyDecemalNum;

	private String ibanBban;

	/**
	 * Child rows of the same type; the field stays null until getTransactionsDT first runs.
	 */
	private List<TransactionCustomDT> transactionsDT;

	/**
	 * Goes through the getter rather than the field, so the list exists before the first add even
	 * on a fresh object.
	 */
	public void addTransactionsDT(TransactionCustomDT transactionDT) {
		getTransactionsDT().add(transactionDT);
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAccountTypeDesc() {
		return accountTypeDesc;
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

	public String getDebCreInd() {
		return debCreInd;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitAmount() {
		return debitAmount;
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

	public List<TransactionCustomDT> getTransactionsDT() {
		// Creates an empty ArrayList on the first call and stores it in the field, so later calls
		// return the same live list and changes made by the caller show in this object.
		return transactionsDT == null ? transactionsDT = new ArrayList<TransactionCustomDT>() : transactionsDT;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAccountTypeDesc(String accountTypeDesc) {
		this.accountTypeDesc = accountTypeDesc;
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

	public void setDebCreInd(String debCreInd) {
		this.debCreInd = debCreInd;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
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

	/**
	 * Expects attrs to hold at least 14 entries in a fixed order. A shorter array throws
	 * ArrayIndexOutOfBoundsException at the first missing index, leaving the earlier fields
	 * already set, and a null array throws NullPointerException. A null entry becomes a null
	 * field, not the text "null".
	 */
	public void setStructableAttributes(Object[] attrs) {
		setTransactionDate(attrs[0] == null ? null : attrs[0].toString());
		setTransactionSeq1(attrs[1] == null ? null : attrs[1].toString());
		setTransactionSeq2(attrs[2] == null ? null : attrs[2].toString());
		setRemarks(attrs[3] == null ? null : attrs[3].toString());
		setTheDate(attrs[4] == null ? null : attrs[4].toString());
		// Every comma in an amount entry is replaced by a dot, so "1250,75" becomes "1250.75".
		// replaceAll reads "," as a pattern that matches only a literal comma, so "1,250,75" would
		// become "1.250.75".
		setDebitAmount(attrs[5] == null ? null : attrs[5].toString().replaceAll(",", "."));
		setCreditAmount(attrs[6] == null ? null : attrs[6].toString().replaceAll(",", "."));
		setCurrentBalance(attrs[7] == null ? null : attrs[7].toString().replaceAll(",", "."));
		setDebCreInd(attrs[8] == null ? null : attrs[8].toString());
		// The value taken from attrs[9] lasts only until the final step, which overwrites
		// transactionAmount.
		setTransactionAmount(attrs[9] == null ? null : attrs[9].toString().replaceAll(",", "."));
		setExplanationCode(attrs[10] == null ? null : attrs[10].toString());
		setExplanationDesc(attrs[11] == null ? null : attrs[11].toString());
		setOrgTraAmtValue(attrs[12] == null ? null : attrs[12].toString().replaceAll(",", "."));
		setTransactionCrnBal(attrs[13] == null ? null : attrs[13].toString().replaceAll(",", "."));
		// Copies the already converted attrs[13] value into transactionAmount, so after the call
		// both fields are equal. For example, attrs[13] of "30,5" leaves both as "30.5", and a
		// null attrs[13] leaves both null.
		setTransactionAmount(getTransactionCrnBal());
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the prefix TransactionsDT and the fields of this class only. transactionsDT is
		// read straight from the field, so it prints null until the getter has created the list,
		// and a filled list prints each child's full toString in turn.
		return "TransactionsDT [lang=" + lang + ", debitAccount=" + debitAccount + ", traFilter=" + traFilter
				+ ", numOfDays=" + numOfDays + ", numOfTransaction=" + numOfTransaction + ", fromDate=" + fromDate
				+ ", amountFilter=" + amountFilter + ", fromAmount=" + fromAmount + ", toAmount=" + toAmount
				+ ", amountLess=" + amountLess + ", amountGreater=" + amountGreater + ", amountEqual=" + amountEqual
				+ ", transactionType=" + transactionType + ", toDate=" + toDate + ", transactionDate=" + transactionDate
				+ ", transactionSeq1=" + transactionSeq1 + ", transactionSeq2=" + transactionSeq2 + ", remarks="
				+ remarks + ", theDate=" + theDate + ", debitAmount=" + debitAmount + ", creditAmount=" + creditAmount
				+ ", drntBalance=" + drntBalance + ", debCreInd=" + debCreInd + ", explanationCode=" + explanationCode
				+ ", explanationDesc=" + explanationDesc + ", accountType=" + accountType + ", accountTypeDesc="
				+ accountTypeDesc + ", secCode=" + secCode + ", orgTraAmtValue=" + orgTraAmtValue
				+ ", transactionCrnBal=" + transactionCrnBal + ", transactionAmount=" + transactionAmount
				+ ", bankName=" + bankName + ", branchName=" + branchName + ", currentBalance=" + currentBalance
				+ ", currencyDesc=" + currencyDesc + ", currencyDecemalNum=" + currencyDecemalNum + ", ibanBban="
				+ ibanBban + ", transactionsDT=" + transactionsDT + "]";
	}

}
