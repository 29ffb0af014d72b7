/*
 * Holds the inputs of a transaction request: branch, vendor, amount, currency, sale reference and
 * two invoice fields. It also has four response fields with the same kind of setters and getters,
 * so one object can carry both what is sent and what comes back. Every value is a plain String,
 * including the amount, so no parsing or rounding happens here.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class AddTransReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String vendorId;
	/**
	 * Kept as text: the amount passes through exactly as set, with no numeric format or range
	 * check.
	 */
	private String transAmount;
	private String currency;
	private String saleRef;
	private String invoceNum;
	private String invoiceAccountNum;
	/**
	 * The response fields from here down are ordinary mutable properties that nothing in this
	 * class fills, so they stay null until a caller sets them.
	 */
	private String responseArabicName;
	private String responseEnglishName;
	private String responsePaymentReference;
	private String responseReceiptNumber;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCurrency() {
		return currency;
	}

	public String getInvoceNum() {
		return invoceNum;
	}

	public String getInvoiceAccountNum() {
		return invoiceAccountNum;
	}

	public String getResponseArabicName() {
		return responseArabicName;
	}

	public String getResponseEnglishName() {
		return responseEnglishName;
	}

	public String getResponsePaymentReference() {
		return responsePaymentReference;
	}

	public String getResponseReceiptNumber() {
		return responseReceiptNumber;
	}

	public String getSaleRef() {
		return saleRef;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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

	public void setResponseArabicName(String responseArabicName) {
		this.responseArabicName = responseArabicName;
	}

	public void setResponseEnglishName(String responseEnglishName) {
		this.responseEnglishName = responseEnglishName;
	}

	public void setResponsePaymentReference(String responsePaymentReference) {
		this.responsePaymentReference = responsePaymentReference;
	}

	public void setResponseReceiptNumber(String responseReceiptNumber) {
		this.responseReceiptNumber = responseReceiptNumber;
	}

	public void setSaleRef(String saleRef) {
		this.saleRef = saleRef;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	@Override
	public String toString() {
		return "AddTransReqDT [branchCode=" + branchCode + ", vendorId=" + vendorId + ", transAmount=" + transAmount
				+ ", currency=" + currency + ", saleRef=" + saleRef + ", invoceNum=" + invoceNum
				+ ", invoiceAccountNum=" + invoiceAccountNum + ", responseArabicName=" + responseArabicName
				+ ", responseEnglishName=" + responseEnglishName + ", responsePaymentReference="
				+ responsePaymentReference + ", responseReceiptNumber=" + responseReceiptNumber + "]";
	}

}
