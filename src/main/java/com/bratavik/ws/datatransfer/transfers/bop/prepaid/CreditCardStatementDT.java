/*
 * Describes one line of a credit card statement: its date, merchant acronym, wording, microfilm
 * reference, currency code, transaction and billing amounts and a separate sign. CreditCardRespDT
 * gathers these in its statement list. Every value is a String with a plain getter and setter.
 * Dates and amounts keep whatever format the producer used, and nothing here parses or checks
 * them.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import java.io.Serializable;

public class CreditCardStatementDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transactionDate;
	private String merchantAcronym;
	private String transactionWording;
	private String microfilmRefNo;
	private String currencyCode;
	/**
	 * The transaction and billing amounts are kept as separate Strings; nothing here relates them
	 * or converts one into the other.
	 */
	private String transactionAmount;
	private String billingAmount;
	/**
	 * Kept apart from both amounts, so the amount text alone does not carry the direction of the
	 * line.
	 */
	private String transactionSign;

	public String getBillingAmount() {
		return billingAmount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getMerchantAcronym() {
		return merchantAcronym;
	}

	public String getMicrofilmRefNo() {
		return microfilmRefNo;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionSign() {
		return transactionSign;
	}

	public String getTransactionWording() {
		return transactionWording;
	}

	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setMerchantAcronym(String merchantAcronym) {
		this.merchantAcronym = merchantAcronym;
	}

	public void setMicrofilmRefNo(String microfilmRefNo) {
		this.microfilmRefNo = microfilmRefNo;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionSign(String transactionSign) {
		this.transactionSign = transactionSign;
	}

	public void setTransactionWording(String transactionWording) {
		this.transactionWording = transactionWording;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, with a field that was never set printed as null.
		return "CreditCardStatementDT [transactionDate=" + transactionDate + ", merchantAcronym=" + merchantAcronym
				+ ", transactionWording=" + transactionWording + ", microfilmRefNo=" + microfilmRefNo
				+ ", currencyCode=" + currencyCode + ", transactionAmount=" + transactionAmount + ", billingAmount="
				+ billingAmount + ", transactionSign=" + transactionSign + "]";
	}

}
