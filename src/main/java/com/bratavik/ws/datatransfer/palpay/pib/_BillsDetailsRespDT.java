package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Response with a company's billing setup and its input fields. Commission, min and max are
 * BigDecimal here but Strings in InvoiceRespDT. toString labels the output "BillsDetailsRespDT",
 * without the leading underscore, so search logs by that label.
 */
public class _BillsDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * There is no setter for this list. It can only be filled through addFields or by adding to
	 * the list getFields returns.
	 */
	private List<com.bratavik.pibbp.beans.Field> fields;
	private String idNum;
	private String compCode;
	private String compDesc;
	private String nickName;
	private String fieldValues;
	private String serviceType;
	private String code;
	private String companyName;
	private String bankAccount;
	private String pibBankAccount;
	private String active;
	private String commissionType;
	/**
	 * Commission, min and max have no default and stay null until set. Callers comparing amounts
	 * against them must handle null.
	 */
	private BigDecimal commissionValue;
	private String currencyCode;
	private BigDecimal minValue;
	private BigDecimal maxValue;
	private String validationMethod;
	private String notificationToSource;
	private String invoicesDisplay;
	private String invoiceSelectionMethod;
	private String invoicePayingMethod;
	private String printInvoice;
	private String paymentAmountMethod;
	private BigDecimal []  paymentAmountValues;
	
	
	//------------------[METHODS]
	public void addFields(com.bratavik.pibbp.beans.Field field) {
		// Goes through getFields, so the first call creates the list.
		this.getFields().add(field);
	}
	
	
	//------------------[GETTERS & SETTERS]
	/**
	 * @return the active
	 */
	public String getActive() {
		return active;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(String active) {
		this.active = active;
	}
	/**
	 * @return the bankAccount
	 */
	public String getBankAccount() {
		return bankAccount;
	}
	/**
	 * @param bankAccount the bankAccount to set
	 */
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @return the commissionType
	 */
	public String getCommissionType() {
		return commissionType;
	}
	/**
	 * @param commissionType the commissionType to set
	 */
	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}
	/**
	 * @return the commissionValue
	 */
	public BigDecimal getCommissionValue() {
		return commissionValue;
	}
	/**
	 * @param commissionValue the commissionValue to set
	 */
	public void setCommissionValue(BigDecimal commissionValue) {
		this.commissionValue = commissionValue;
	}
	/**
	 * @return the compCode
	 */
	public String getCompCode() {
		return compCode;
	}
	/**
	 * @param compCode the compCode to set
	 */
	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}
	/**
	 * @return the compDesc
	 */
	public String getCompDesc() {
		return compDesc;
	}
	/**
	 * @param compDesc the compDesc to set
	 */
	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}
	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}
	/**
	 * @param currencyCode the currencyCode to set
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	/**
	 * @return the fieldValues
	 */
	public String getFieldValues() {
		return fieldValues;
	}
	/**
	 * @param fieldValues the fieldValues to set
	 */
	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}
	/**
	 * @return the fields
	 */
	public List<com.bratavik.pibbp.beans.Field> getFields() {
		// Created on first use. With no setter, the same list instance stays for the life of this
		// object.
		if(this.fields == null) {
			this.fields = new ArrayList<>();
		}
		return fields;
	}
	/**
	 * @return the idNum
	 */
	public String getIdNum() {
		return idNum;
	}
	/**
	 * @param idNum the idNum to set
	 */
	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}
	/**
	 * @return the maxValue
	 */
	public BigDecimal getMaxValue() {
		return maxValue;
	}
	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}
	/**
	 * @return the minValue
	 */
	public BigDecimal getMinValue() {
		return minValue;
	}
	/**
	 * @param minValue the minValue to set
	 */
	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}
	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}
	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * @return the pibBankAccount
	 */
	public String getPibBankAccount() {
		return pibBankAccount;
	}
	/**
	 * @param pibBankAccount the pibBankAccount to set
	 */
	public void setPibBankAccount(String pibBankAccount) {
		this.pibBankAccount = pibBankAccount;
	}
	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}
	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	/**
	 * @return the validationMethod
	 */
	public String getValidationMethod() {
		return validationMethod;
	}
	/**
	 * @param validationMethod the validationMethod to set
	 */
	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}
	/**
	 * @return the notificationToSource
	 */
	public String getNotificationToSource() {
		return notificationToSource;
	}
	/**
	 * @param notificationToSource the notificationToSource to set
	 */
	public void setNotificationToSource(String notificationToSource) {
		this.notificationToSource = notificationToSource;
	}
	/**
	 * @return the invoicesDisplay
	 */
	public String getInvoicesDisplay() {
		return invoicesDisplay;
	}
	/**
	 * @param invoicesDisplay the invoicesDisplay to set
	 */
	public void setInvoicesDisplay(String invoicesDisplay) {
		this.invoicesDisplay = invoicesDisplay;
	}
	/**
	 * @return the invoiceSelectionMethod
	 */
	public String getInvoiceSelectionMethod() {
		return invoiceSelectionMethod;
	}
	/**
	 * @param invoiceSelectionMethod the invoiceSelectionMethod to set
	 */
	public void setInvoiceSelectionMethod(String invoiceSelectionMethod) {
		this.invoiceSelectionMethod = invoiceSelectionMethod;
	}
	/**
	 * @return the invoicePayingMethod
	 */
	public String getInvoicePayingMethod() {
		return invoicePayingMethod;
	}
	/**
	 * @param invoicePayingMethod the invoicePayingMethod to set
	 */
	public void setInvoicePayingMethod(String invoicePayingMethod) {
		this.invoicePayingMethod = invoicePayingMethod;
	}
	
	
	
	/**
	 * @return the printInvoice
	 */
	public String getPrintInvoice() {
		return printInvoice;
	}
	/**
	 * @param printInvoice the printInvoice to set
	 */
	public void setPrintInvoice(String printInvoice) {
		this.printInvoice = printInvoice;
	}
	public String getPaymentAmountMethod() {
		return paymentAmountMethod;
	}
	public void setPaymentAmountMethod(String paymentAmountMethod) {
		this.paymentAmountMethod = paymentAmountMethod;
	}
	/**
	 * A missing array becomes a zero-length array, never null. After setPaymentAmountValues(null),
	 * the next call returns a new empty array.
	 */
	public BigDecimal[] getPaymentAmountValues() {
		if(paymentAmountValues == null) {
			paymentAmountValues = new BigDecimal[0];
		}
		return paymentAmountValues;
	}
	/**
	 * Keeps the caller's array by reference, so later changes to its elements show up here.
	 */
	public void setPaymentAmountValues(BigDecimal[] paymentAmountValues) {
		this.paymentAmountValues = paymentAmountValues;
	}
	@Override
	public String toString() {
		// Reads fields and paymentAmountValues directly, so they print as null if never touched.
		// Unlike InvoiceRespDT, this also prints code, companyName, active and printInvoice.
		return "BillsDetailsRespDT [idNum=" + idNum + ", compCode=" + compCode + ", compDesc=" + compDesc
				+ ", nickName=" + nickName + ", fieldValues=" + fieldValues + ", serviceType=" + serviceType
				+ ", code=" + code + ", companyName=" + companyName + ", bankAccount=" + bankAccount
				+ ", pibBankAccount=" + pibBankAccount + ", active=" + active + ", commissionType=" + commissionType
				+ ", commissionValue=" + commissionValue + ", currencyCode=" + currencyCode + ", minValue=" + minValue
				+ ", maxValue=" + maxValue + ", validationMethod=" + validationMethod + ", notificationToSource="
				+ notificationToSource + ", invoicesDisplay=" + invoicesDisplay + ", invoiceSelectionMethod="
				+ invoiceSelectionMethod + ", invoicePayingMethod=" + invoicePayingMethod + ", printInvoice="
				+ printInvoice + ", paymentAmountMethod=" + paymentAmountMethod + ", paymentAmountValues="
				+ Arrays.toString(paymentAmountValues) + ", fields=" + fields + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

	
}
