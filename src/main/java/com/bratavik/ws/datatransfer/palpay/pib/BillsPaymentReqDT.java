/*
 * Request for paying a bill. It carries an account number and branch code, the bill's company and
 * saved-bill identity, the amount, commission and reference, a transaction password, and the
 * company's account and currency values, all as strings set one by one. It adds no checks or
 * conversions. Its only logic is toString, which masks the password and appends the
 * RequestCommonDT text.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillsPaymentReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String compDescRef;
	private String compDescNat;
	private String braCode;
	private String idNum;
	private String compCode;
	private String nickName;
	/**
	 * A single string holding all field values, stored unparsed.
	 */
	private String fieldValues;
	private String serviceType;
	/**
	 * Amounts are strings, so no numeric range or scale is enforced here; a value such as "12.500"
	 * is stored exactly as given.
	 */
	private String amountToPay;
	private String commissionAmount;
	private String referenceNumber;
	/**
	 * Held in readable form inside the object; only toString hides it.
	 */
	private String traPassword;

	/**
	 * bankAccount, pibBankAccount and currencyCode share names with CompanySettings properties,
	 * but nothing in this class reads them from there.
	 */
	private String bankAccount;
	private String pibBankAccount;
	private String currencyCode;
	private String companyCode;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmountToPay() {
		return amountToPay;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getCommissionAmount() {
		return commissionAmount;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDescNat() {
		return compDescNat;
	}

	public String getCompDescRef() {
		return compDescRef;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getFieldValues() {
		return fieldValues;
	}

	public String getIdNum() {
		return idNum;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPibBankAccount() {
		return pibBankAccount;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmountToPay(String amountToPay) {
		this.amountToPay = amountToPay;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCommissionAmount(String commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDescNat(String compDescNat) {
		this.compDescNat = compDescNat;
	}

	public void setCompDescRef(String compDescRef) {
		this.compDescRef = compDescRef;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPibBankAccount(String pibBankAccount) {
		this.pibBankAccount = pibBankAccount;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * The password prints as **** whenever it is non-null, even when it is empty, and as null only
	 * when it is unset, so this string never contains its text. The super.toString() output is
	 * appended at the end under the toString() label.
	 */
	@Override
	public String toString() {
		return "PibBillPaymentDT [accountNumber=" + accountNumber + ", compDescRef=" + compDescRef + ", compDescNat="
				+ compDescNat + ", braCode=" + braCode + ", idNum=" + idNum + ", compCode=" + compCode + ", nickName="
				+ nickName + ", fieldValues=" + fieldValues + ", serviceType=" + serviceType + ", amountToPay="
				+ amountToPay + ", commissionAmount=" + commissionAmount + ", referenceNumber=" + referenceNumber
				+ ", traPassword=" + (traPassword == null ? null : "****") + ", bankAccount=" + bankAccount + ", pibBankAccount=" + pibBankAccount
				+ ", currencyCode=" + currencyCode + ", companyCode=" + companyCode + ", toString()=" + super.toString()
				+ "]";
	}

	
}
