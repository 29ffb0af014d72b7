/*
 * One bill transaction as carried in BillTransactionRespDT's list: currency, invoice fields, sale
 * reference, vendor, amount, id and date, all stored as strings. It is a plain serializable holder
 * with setters and getters and no logic, so transDate and transAmount keep whatever format the
 * producer wrote.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class BillTransactionDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String currency;
	private String invoceNum;
	private String invoiceAccountNum;
	private String saleRef;
	private String vendor;
	/**
	 * A String rather than a number, so sorting or summing these amounts needs an explicit parse
	 * by the caller; compared as text, "100" orders before "20".
	 */
	private String transAmount;
	private String transId;
	private String transDate;

	public String getCurrency() {
		return currency;
	}

	public String getInvoceNum() {
		return invoceNum;
	}

	public String getInvoiceAccountNum() {
		return invoiceAccountNum;
	}

	public String getSaleRef() {
		return saleRef;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransId() {
		return transId;
	}

	public String getVendor() {
		return vendor;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setInvoceNum(String invoceNum) {
		this.invoceNum = invoceNum;
	}

	public void setInvoiceAccountNum(String invoiceAccountNum) {
		this.invoiceAccountNum = invoiceAccountNum;
	}

	public void setSaleRef(String saleRef) {
		this.saleRef = saleRef;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	@Override
	public String toString() {
		return "BillTransactionDT [currency=" + currency + ", invoceNum=" + invoceNum + ", invoiceAccountNum="
				+ invoiceAccountNum + ", saleRef=" + saleRef + ", vendor=" + vendor + ", transAmount=" + transAmount
				+ ", transId=" + transId + ", transDate=" + transDate + "]";
	}

}
