/*
 * Holds a company's payment settings. These cover its identity and names, its accounts, commission
 * and amount limits, its validation and invoice handling options, and its fixed payment amounts.
 * It extends Response, whose constructor takes an error code and message, so each instance also
 * carries those. Values arrive only through setters, and no method validates them or relates them
 * to each other. toString prints every field and expands the two arrays.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import java.util.Arrays;

public class CompanySettings extends Response{
	
	private String code;
	private String serviceType;
	/**
	 * Field here resolves to the Field type in this package, since no other is imported, unlike
	 * the pibbp Field used by BillsDetailsRespDT.
	 */
	private Field referenceNumber;
	private String companyNameEn;
	private String companyNameAr;
	private String bankAccount;
	private String pibBankAccount;
	private String active;
	private String commissionType;
	/**
	 * Numeric settings use Float wrappers and may be null. Unboxing a null one, for example float
	 * f = getMinValue(), throws NullPointerException.
	 */
	private Float commissionValue;
	private String currencyCode;
	private Float minValue;
	private Float maxValue;
	private String validationMethod;
	private Field[] validationFields;
	private String notificationToSource;
	private String invoicesDisplay;
	private String invoiceSelectionMethod;
	private String invoicePayingMethod;
	private String printInvoice;
	private String paymentAmountMethod;
	/**
	 * Array fields store the reference passed to the setter. No copy is made, so later changes to
	 * that array show through the getters.
	 */
	private Float[] paymentAmountValues;
	
	/**
	 * Delegates with error code 0 and an empty message, so a freshly built instance starts from
	 * those values.
	 */
	public CompanySettings() {
		this(0,"");
	}

	/**
	 * Passes the code and message straight to Response; every settings field stays null until it
	 * is set.
	 */
	public CompanySettings(int errorCode, String errorMessage) {
		super(errorCode, errorMessage);
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getCode() {
		return code;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public Float getCommissionValue() {
		return commissionValue;
	}

	public String getCompanyNameAr() {
		return companyNameAr;
	}

	public String getCompanyNameEn() {
		return companyNameEn;
	}

	public String getCurrencyCode() {
		return currencyCode;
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

	public Float getMaxValue() {
		return maxValue;
	}

	public Float getMinValue() {
		return minValue;
	}

	public String getNotificationToSource() {
		return notificationToSource;
	}
	
	public String getPaymentAmountMethod() {
		return paymentAmountMethod;
	}

	/**
	 * Returns the stored array itself, possibly null, so a caller that modifies it changes this
	 * object's state.
	 */
	public Float[] getPaymentAmountValues() {
		return paymentAmountValues;
	}

	public String getPibBankAccount() {
		return pibBankAccount;
	}
	
	public String getPrintInvoice() {
		return printInvoice;
	}
	
	public Field getReferenceNumber() {
		return referenceNumber;
	}

	public String getServiceType() {
		return serviceType;
	}

	public Field[] getValidationFields() {
		return validationFields;
	}

	public String getValidationMethod() {
		return validationMethod;
	}
	
	/**
	 * Returns the stored String unchanged, whatever text it holds; no boolean conversion is done.
	 */
	public String isActive() {
		return active;
	}
	
	public void setActive(String active) {
		this.active = active;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	public void setCommissionValue(Float commissionValue) {
		this.commissionValue = commissionValue;
	}

	public void setCompanyNameAr(String companyNameAr) {
		this.companyNameAr = companyNameAr;
	}

	public void setCompanyNameEn(String companyNameEn) {
		this.companyNameEn = companyNameEn;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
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

	public void setMaxValue(Float maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(Float minValue) {
		this.minValue = minValue;
	}

	public void setNotificationToSource(String notificationToSource) {
		this.notificationToSource = notificationToSource;
	}
	
	public void setPaymentAmountMethod(String paymentAmountMethod) {
		this.paymentAmountMethod = paymentAmountMethod;
	}

	public void setPaymentAmountValues(Float[] paymentAmountValues) {
		this.paymentAmountValues = paymentAmountValues;
	}

	public void setPibBankAccount(String pibBankAccount) {
		this.pibBankAccount = pibBankAccount;
	}
	
	public void setPrintInvoice(String printInvoice) {
		this.printInvoice = printInvoice;
	}
	
	public void setReferenceNumber(Field referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Stores the caller's array as it is, including null.
	 */
	public void setValidationFields(Field[] validationFields) {
		this.validationFields = validationFields;
	}

	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}
	
	/**
	 * Uses Arrays.toString for both arrays, so elements are listed and a null array prints as
	 * null; for example, {10f, 20f} prints as [10.0, 20.0]. referenceNumber relies on Field's own
	 * toString.
	 */
	@Override
	public String toString() {
		return "CompanySettings [code=" + code + ", serviceType=" + serviceType + ", referenceNumber=" + referenceNumber
				+ ", companyNameEn=" + companyNameEn + ", companyNameAr=" + companyNameAr + ", bankAccount="
				+ bankAccount + ", pibBankAccount=" + pibBankAccount + ", active=" + active + ", commissionType=" + commissionType
				+ ", commissionValue=" + commissionValue + ", currencyCode=" + currencyCode + ", minValue=" + minValue
				+ ", maxValue=" + maxValue + ", validationMethod=" + validationMethod + ", validationFields="
				+ Arrays.toString(validationFields) + ", notificationToSource=" + notificationToSource
				+ ", invoicesDisplay=" + invoicesDisplay + ", invoiceSelectionMethod=" + invoiceSelectionMethod
				+ ", invoicePayingMethod=" + invoicePayingMethod + ", printInvoice=" + printInvoice + ", paymentAmountMethod=" + paymentAmountMethod
				+ ", paymentAmountValues=" + Arrays.toString(paymentAmountValues) + "]";
	}
}
