package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import java.io.Serializable;

public class PrepaidCardStatementDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String authorizationNo;
	private String transAmount;
	private String currency;
	private String transactionWording;
	private String acronym;
	private String transactionDate;
	private String billingAmount;
	/**
	 * A second date held next to transactionDate; nothing here orders or compares the two.
	 */
	private String processingDate;

	public String getAcronym() {
		return acronym;
	}

	public String getAuthorizationNo() {
		return authorizationNo;
	}

	public String getBillingAmount() {
		return billingAmount;
	}

	public String getCurrency() {
		return currency;
	}

	public String getProcessingDate() {
		return processingDate;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionWording() {
		return transactionWording;
	}

	public void setAcronym(String acronym) {
		this.acronym = acronym;
	}

	public void setAuthorizationNo(String authorizationNo) {
		this.authorizationNo = authorizationNo;
	}

	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setProcessingDate(String processingDate) {
		this.processingDate = processingDate;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionWording(String transactionWording) {
		this.transactionWording = transactionWording;
	}

	@Override
	public String toString() {
		// Uses the label CardSettelmentDT and ends with Object's default text (the class name and
		// hash code), because this class extends Object directly.
		return "CardSettelmentDT [authorizationNo=" + authorizationNo + ", transAmount=" + transAmount + ", currency="
				+ currency + ", transactionWording=" + transactionWording + ", acronym=" + acronym
				+ ", transactionDate=" + transactionDate + ", billingAmount=" + billingAmount + ", processingDate="
				+ processingDate + ", toString()=" + super.toString() + "]";
	}

}
