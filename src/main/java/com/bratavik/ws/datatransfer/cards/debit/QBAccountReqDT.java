/*
 * Carries the inputs of an account query request, namely branch, card number, primary account and
 * a where-statement string, on top of the shared request fields, all as unchecked strings.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class QBAccountReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	/**
	 * Stored verbatim; this class neither builds nor inspects it, so its content and format rest
	 * entirely with whoever sets and reads it.
	 */
	private String whereStatment;
	private String cardNumber;
	private String primaryAccount;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public String getWhereStatment() {
		return whereStatment;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public void setWhereStatment(String whereStatment) {
		this.whereStatment = whereStatment;
	}

	@Override
	public String toString() {
		// The printed label is AccountDebitReqQbDT, so log searches need that text; the parent's
		// toString follows the four fields.
		return "AccountDebitReqQbDT [branchCode=" + branchCode + ", whereStatment=" + whereStatment + ", cardNumber="
				+ cardNumber + ", primaryAccount=" + primaryAccount + ", toString()=" + super.toString() + "]";
	}

}
