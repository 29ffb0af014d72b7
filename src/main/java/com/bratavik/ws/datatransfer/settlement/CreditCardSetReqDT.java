/*
 * Request carrying the data for one credit card settlement: account, card, company, amount,
 * current balance and a transaction password. All of these are plain strings with no parsing or
 * checks, added on top of whatever RequestCommonDT supplies. The getters and setters only store
 * and return references, so a null that goes in comes back out as null.
 */
package com.bratavik.ws.datatransfer.settlement;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CreditCardSetReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String accountNumber;
	/**
	 * Amount is kept as text, and this class checks no numeric format or range for it.
	 */
	private String amount;
	private String branchCode;
	private String card; // Credit Card
	private String cardName;
	private String cardNumber;
	private String companyCode;
	private String companyName;
	private String currentBalance;
	/**
	 * getTransPassword returns this value unchanged; only toString keeps it out of its output.
	 */
	private String transPassword;

	public String getAccountNumber() {
		return this.accountNumber;
	}

	// ---------------------- Getters ---------------------
	public String getAmount() {
		return this.amount;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public String getCard() {
		return this.card;
	}

	public String getCardName() {
		return this.cardName;
	}

	public String getCardNumber() {
		return this.cardNumber;
	}

	public String getCompanyCode() {
		return this.companyCode;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public String getCurrentBalance() {
		return this.currentBalance;
	}

	public String getTransPassword() {
		return this.transPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	@Override
	public String toString() {
		// Writes a fixed run of question marks in place of card and transPassword, so those two
		// values never appear in the text. The other fields are printed as stored, and the
		// parent's toString output is appended at the end.
		return "CreditCardSetReqDT [accountNumber=" + accountNumber + ", card=" + "???????????" + ", cardName=" + cardName
				+ ", companyCode=" + companyCode + ", companyName=" + companyName + ", transPassword=" + "?????????????"
				+ ", amount=" + amount + ", branchCode=" + branchCode + ", currentBalance=" + currentBalance
				+ ", cardNumber=" + cardNumber + ", toString()=" + super.toString() + "]";
	}

}
