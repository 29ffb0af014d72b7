/*
 * Holds a credit card statement response next to the shared response fields. It carries limit and
 * billing figures, opening and closing balances (each with a separate sign value), dates, customer
 * address details and two lists of line items. Every single value is a String set and read through
 * a plain accessor, so amounts and signs stay apart and any arithmetic on them falls to the
 * reader. Both lists are created on first access and filled one entry at a time through the add
 * methods, which go through the getters so each list exists before its first entry.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CreditCardRespDT extends ResponseCommonDT {
	/**
	 * Set explicitly, so serialization checks this fixed value rather than one computed from the
	 * class's shape.
	 */
	private static final long serialVersionUID = 6478922599037473159L;

	private String cutOfDate;
	private String billingAccountNo;
	private String creditLimit;
	private String aVCreditLimit;
	private String openingBalance;
	/**
	 * Held apart from openingBalance, so the balance text alone does not carry its direction; read
	 * the two together.
	 */
	private String openingBalanceSign;
	private String depositeBalance;
	private String debitsBalance;
	private String interestAmount;
	private String closingBalance;
	/**
	 * Paired with closingBalance the same way openingBalanceSign is paired with openingBalance.
	 */
	private String closingBalanceSign;
	/**
	 * Starts with a capital letter, unlike the other fields. Its accessors still use the usual
	 * names getStatementDate and setStatementDate.
	 */
	private String StatementDate;
	private String dueDate;
	private String minimumDue;

	private String customerName;
	private String mailingAddress;
	private String cityName;
	private String countryName;
	private String primaryCardNo;

	/**
	 * Holds CreditCardStatementDT rows. It stays null until it is first read through its getter.
	 */
	private List<CreditCardStatementDT> creditCardStatementList;
	/**
	 * Holds TransactionStatementDT entries and stays null until first read through
	 * getTransactionDt. There is no setter for it.
	 */
	private List<TransactionStatementDT> transactionDt;

	/**
	 * Appends through the getter, so the first call creates the list. Repeated entries are kept,
	 * since an ArrayList does no duplicate checks.
	 */
	public void addCreditCardStatementList(CreditCardStatementDT e) {
		getCreditCardStatementList().add(e);
	}

	public void addTransactionDt(TransactionStatementDT e) {
		getTransactionDt().add(e);
	}

	public String getBillingAccountNo() {
		return billingAccountNo;
	}

	public String getCityName() {
		return cityName;
	}

	public String getClosingBalance() {
		return closingBalance;
	}

	public String getClosingBalanceSign() {
		return closingBalanceSign;
	}

	public String getCountryName() {
		return countryName;
	}

	/**
	 * Creates the list on the first call and afterwards returns the same stored list. Entries
	 * added through the result stay in this object. With no setter, this getter and the add method
	 * are the only ways to fill the list.
	 */
	public List<CreditCardStatementDT> getCreditCardStatementList() {
		if (creditCardStatementList == null) {
			creditCardStatementList = new ArrayList<CreditCardStatementDT>();
		}
		return creditCardStatementList;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCutOfDate() {
		return cutOfDate;
	}

	public String getDebitsBalance() {
		return debitsBalance;
	}

	public String getDepositeBalance() {
		return depositeBalance;
	}

	public String getDueDate() {
		return dueDate;
	}

	public String getInterestAmount() {
		return interestAmount;
	}

	public String getMailingAddress() {
		return mailingAddress;
	}

	public String getMinimumDue() {
		return minimumDue;
	}

	public String getOpeningBalance() {
		return openingBalance;
	}

	public String getOpeningBalanceSign() {
		return openingBalanceSign;
	}

	public String getPrimaryCardNo() {
		return primaryCardNo;
	}

	public String getStatementDate() {
		return StatementDate;
	}

	/**
	 * Follows the same lazy pattern as getCreditCardStatementList, so it never returns null.
	 */
	public List<TransactionStatementDT> getTransactionDt() {
		if (transactionDt == null) {
			transactionDt = new ArrayList<TransactionStatementDT>();
		}
		return transactionDt;
	}

	/**
	 * The name keeps the lowercase a after get, matching the field aVCreditLimit as written.
	 */
	public String getaVCreditLimit() {
		return aVCreditLimit;
	}

	public void setBillingAccountNo(String billingAccountNo) {
		this.billingAccountNo = billingAccountNo;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setClosingBalance(String closingBalance) {
		this.closingBalance = closingBalance;
	}

	public void setClosingBalanceSign(String closingBalanceSign) {
		this.closingBalanceSign = closingBalanceSign;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCutOfDate(String cutOfDate) {
		this.cutOfDate = cutOfDate;
	}

	public void setDebitsBalance(String debitsBalance) {
		this.debitsBalance = debitsBalance;
	}

	public void setDepositeBalance(String depositeBalance) {
		this.depositeBalance = depositeBalance;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public void setInterestAmount(String interestAmount) {
		this.interestAmount = interestAmount;
	}

	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = mailingAddress;
	}

	public void setMinimumDue(String minimumDue) {
		this.minimumDue = minimumDue;
	}

	public void setOpeningBalance(String openingBalance) {
		this.openingBalance = openingBalance;
	}

	public void setOpeningBalanceSign(String openingBalanceSign) {
		this.openingBalanceSign = openingBalanceSign;
	}

	public void setPrimaryCardNo(String primaryCardNo) {
		this.primaryCardNo = primaryCardNo;
	}

	public void setStatementDate(String statementDate) {
		// Assigns the capitalized field without this; that works because the parameter name
		// differs from the field only in case.
		StatementDate = statementDate;
	}

	public void setaVCreditLimit(String aVCreditLimit) {
		this.aVCreditLimit = aVCreditLimit;
	}

	@Override
	public String toString() {
		// Prints fixed text in place of both lists, so none of their entries appear in the output.
		// Any single value not yet set prints as null, and the parent's text comes last.
		return "CreditCardRespDT [cutOfDate=" + cutOfDate + ", billingAccountNo=" + billingAccountNo + ", creditLimit="
				+ creditLimit + ", aVCreditLimit=" + aVCreditLimit + ", openingBalance=" + openingBalance
				+ ", openingBalanceSign=" + openingBalanceSign + ", depositeBalance=" + depositeBalance
				+ ", debitsBalance=" + debitsBalance + ", interestAmount=" + interestAmount + ", closingBalance="
				+ closingBalance + ", closingBalanceSign=" + closingBalanceSign + ", StatementDate=" + StatementDate
				+ ", dueDate=" + dueDate + ", minimumDue=" + minimumDue + ", customerName=" + customerName
				+ ", mailingAddress=" + mailingAddress + ", cityName=" + cityName + ", countryName=" + countryName
				+ ", primaryCardNo=" + primaryCardNo + ", creditCardStatementList=" + "Ktheer" + ", transactionDt="
				+ "Ktheer Ktheer" + ", toString()=" + super.toString() + "]";
	}

}
