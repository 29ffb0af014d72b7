/*
 * Request carrying a card number, an amount, an account number and a branch code on top of
 * RequestCommonDT's fields; all values are Strings stored without checks.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardPaymentReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNumber;
	/**
	 * amount stays text, so "100.50" and "100,50" are both kept exactly as given; any parsing or
	 * sign check must be done by the code that reads it.
	 */
	private String amount;
	private String accountNum;

	public String getAccountNum() {
		return accountNum;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	@Override
	public String toString() {
		// The text ends with RequestCommonDT's own toString, so inherited request values appear in
		// the same line.
		return "CardPaymentReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", amount=" + amount
				+ ", accountNum=" + accountNum + ", toString()=" + super.toString() + "]";
	}

}
