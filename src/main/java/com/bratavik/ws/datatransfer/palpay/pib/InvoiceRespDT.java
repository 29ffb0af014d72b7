/*
 * Response object for an invoice lookup. It holds company and payment settings as text, a list of
 * field descriptors and a list of Invoice records, and it inherits an error message and code from
 * ResponseCommonDT. The two lists and the amount array are created lazily by their getters, so
 * code that adds items or reads them never sees null. The setters can still replace them with any
 * caller-owned object, including null.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.pibbp.beans.Invoice;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Fully qualified because this package has its own Field class, which the simple name would
	 * refer to instead.
	 */
	private List<com.bratavik.pibbp.beans.Field> fields;

	private String compCode;
	private String serviceType;
	private String compDesc;
	private String nickName;
	private String fieldValues;
	private String validationMethod;
	private String notificationToSource;
	private String invoicesDisplay;
	private String invoiceSelectionMethod;
	private String invoicePayingMethod;
	private String bankAccount;
	private String pIBBankAccount;
	private String commissionType;
	/**
	 * Commission, limits and amount to pay are held as plain strings and nothing here parses or
	 * compares them, so a non-numeric value or a minimum above the maximum is stored unchanged.
	 */
	private String commissionValue;
	private String currencyCode;
	private String minValue;
	private String maxValue;
	private String paymentAmountMethod;
	/**
	 * Unlike the string amounts above, these values are BigDecimal; read them through
	 * getPaymentAmountValues to avoid getting null.
	 */
	private BigDecimal[] paymentAmountValues;
	private ArrayList<Invoice> invoiceList;
	private String amountToPay;

	/**
	 * Goes through getFields, so the first add creates the list; if setFields installed a caller's
	 * list, the field is appended to that same list object.
	 */
	public void addFields(com.bratavik.pibbp.beans.Field field) {
		this.getFields().add(field);
	}

	public void addInvoiceList(Invoice invoiceRespDT) {
		this.getInvoiceList().add(invoiceRespDT);
	}

	public String getAmountToPay() {
		return amountToPay;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public String getCommissionValue() {
		return commissionValue;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getFieldValues() {
		return fieldValues;
	}

	/**
	 * Creates and stores an empty ArrayList on the first call, so repeated calls return the same
	 * list and changes made through it stay in this object; after setFields(null) the next call
	 * makes a fresh empty list.
	 */
	public List<com.bratavik.pibbp.beans.Field> getFields() {
		if (fields == null) {
			fields = new ArrayList<>();
		}
		return fields;
	}

	/**
	 * Uses the same lazy creation as getFields; the type is ArrayList rather than List, so
	 * setInvoiceList accepts only that class.
	 */
	public ArrayList<Invoice> getInvoiceList() {
		if (invoiceList == null) {
			invoiceList = new ArrayList<>();
		}
		return invoiceList;
	}

	public String getInvoicePayingMethod() {
		return invoicePayingMethod;
	}

	public String getInvoiceSelectionMethod() {
		return invoiceSelectionMethod;
	}

	public String getInvoicesDisplay() {
		return invoicesDisplay;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	public String getNickName() {
		return nickName;
	}

	public String getNotificationToSource() {
		return notificationToSource;
	}

	public String getPaymentAmountMethod() {
		return paymentAmountMethod;
	}

	/**
	 * Returns the stored array itself, not a copy, so changing an element changes this object; a
	 * null array is replaced with a zero-length one that is kept for later calls.
	 */
	public BigDecimal[] getPaymentAmountValues() {
		if(paymentAmountValues == null) {
			paymentAmountValues = new BigDecimal[0];
		}
		return paymentAmountValues;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getValidationMethod() {
		return validationMethod;
	}

	/**
	 * The accessor names keep the field's lowercase first letter, so under JavaBeans naming the
	 * property is pIBBankAccount; renaming either accessor changes that property name.
	 */
	public String getpIBBankAccount() {
		return pIBBankAccount;
	}

	public void setAmountToPay(String amountToPay) {
		this.amountToPay = amountToPay;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	public void setCommissionValue(String commissionValue) {
		this.commissionValue = commissionValue;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setFields(List<com.bratavik.pibbp.beans.Field> fields) {
		this.fields = fields;
	}

	public void setInvoiceList(ArrayList<Invoice> invoiceList) {
		this.invoiceList = invoiceList;
	}

	public void setInvoicePayingMethod(String invoicePayingMethod) {
		this.invoicePayingMethod = invoicePayingMethod;
	}

	public void setInvoiceSelectionMethod(String invoiceSelectionMethod) {
		this.invoiceSelectionMethod = invoiceSelectionMethod;
	}

	public void setInvoicesDisplay(String invoicesDisplay) {
		this.invoicesDisplay = invoicesDisplay;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNotificationToSource(String notificationToSource) {
		this.notificationToSource = notificationToSource;
	}

	public void setPaymentAmountMethod(String paymentAmountMethod) {
		this.paymentAmountMethod = paymentAmountMethod;
	}

	public void setPaymentAmountValues(BigDecimal[] paymentAmountValues) {
		this.paymentAmountValues = paymentAmountValues;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}

	public void setpIBBankAccount(String pIBBankAccount) {
		this.pIBBankAccount = pIBBankAccount;
	}

	@Override
	public String toString() {
		// Reads fields, invoiceList and paymentAmountValues directly instead of through their
		// getters, so a list or array that was never touched prints as null, and calling toString
		// does not create it.
		return "InvoiceRespDT [fields=" + fields + ", compCode=" + compCode + ", serviceType=" + serviceType
				+ ", compDesc=" + compDesc + ", nickName=" + nickName + ", fieldValues=" + fieldValues
				+ ", validationMethod=" + validationMethod + ", notificationToSource=" + notificationToSource
				+ ", invoicesDisplay=" + invoicesDisplay + ", invoiceSelectionMethod=" + invoiceSelectionMethod
				+ ", invoicePayingMethod=" + invoicePayingMethod + ", bankAccount=" + bankAccount + ", pIBBankAccount="
				+ pIBBankAccount + ", commissionType=" + commissionType + ", commissionValue=" + commissionValue
				+ ", currencyCode=" + currencyCode + ", minValue=" + minValue + ", maxValue=" + maxValue
				+ ", paymentAmountMethod=" + paymentAmountMethod + ", paymentAmountValues="
				+ Arrays.toString(paymentAmountValues) + ", invoiceList=" + invoiceList + ", amountToPay=" + amountToPay
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
