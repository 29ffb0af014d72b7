/*
 * One installment in a contract's payment schedule: sequence, maturity date, base amount, VAT,
 * total with VAT, amount sent to arrears and currency. All of these are strings, and instances go
 * into the installment list of ContractDetailsRespDT.
 */
package com.bratavik.ws.datatransfer.slc;

import java.io.Serializable;

public class InstallmentsDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Held as text, so a string comparison puts "10" before "9"; parse it before ordering
	 * installments by sequence.
	 */
	private String instSequence;
	private String maturityDate;
	private String payAmount;
	private String vatAmount;
	/**
	 * Not derived from payAmount and vatAmount here; whatever value the setter receives is
	 * returned unchanged.
	 */
	private String payWithVatAmt;
	private String sentToArrearBalance;
	private String currencyDesc;
	
	
	public String getCurrencyDesc() {
		return currencyDesc;
	}
	// ---- GETTERS --------
	public String getInstSequence() {
		return instSequence;
	}
	public String getMaturityDate() {
		return maturityDate;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getPayWithVatAmt() {
		return payWithVatAmt;
	}
	public String getSentToArrearBalance() {
		return sentToArrearBalance;
	}
	public String getVatAmount() {
		return vatAmount;
	}
	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}
	public void setInstSequence(String instSequence) {
		this.instSequence = instSequence;
	}
	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setPayWithVatAmt(String payWithVatAmt) {
		this.payWithVatAmt = payWithVatAmt;
	}
	public void setSentToArrearBalance(String sentToArrearBalance) {
		this.sentToArrearBalance = sentToArrearBalance;
	}
	public void setVatAmount(String vatAmount) {
		this.vatAmount = vatAmount;
	}
	@Override
	public String toString() {
		// Lists all seven fields in declaration order, with unset ones printed as null.
		return "InstallmentsDT [instSequence=" + instSequence
				+ ", maturityDate=" + maturityDate + ", payAmount=" + payAmount
				+ ", vatAmount=" + vatAmount + ", payWithVatAmt="
				+ payWithVatAmt + ", sentToArrearBalance="
				+ sentToArrearBalance + ", currencyDesc=" + currencyDesc + "]";
	}
	
	
	
}
