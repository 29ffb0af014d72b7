/*
 * Serializable record of one beneficiary holding twenty-nine string fields: identity and nickname,
 * account and IBAN/BBAN number, bank name, number, BIC and SWIFT code, address parts, and several
 * code fields each paired with a description field. The class only stores values; no accessor
 * validates, defaults or derives anything. A code and its description, or country and
 * benefCountry, therefore agree only if whoever fills the object sets both.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

public class BeneficiaryDT implements Serializable{

	/**
	 * Fixed at 1L, so Java serialization does not derive a UID from the class shape; adding a
	 * field keeps older streams readable, with the new field left null.
	 */
	private static final long serialVersionUID = 1L;
	
	private String beneficiaryId;
	private String beneficiaryName;
	private String beneficiaryAccount;
	/**
	 * Held as a string, so no date parsing or format check happens here; whatever text is supplied
	 * is what getters and toString return.
	 */
	private String requestDate;
	private String ibanBbanNum;
	private String beneficiaryNick;
	/**
	 * country and benefCountry are separate fields with separate accessors; setting one never
	 * changes the other.
	 */
	private String country;
	/**
	 * bankBIC and swiftCode are also independent fields; neither accessor fills one from the
	 * other.
	 */
	private String bankBIC;
	private String bankName;
	private String bankNumber;
	private String beneficiaryAddress1;
	/**
	 * Description fields such as this one, currencyDesc, beneficiaryCatDesc, benfTypeDescription
	 * and requestTypeDescription are stored apart from their codes, so changing a code leaves its
	 * description as it was.
	 */
	private String countryDesc;
	private String clearingCode;
	private String currencyCode;
	private String currencyDesc;
	private String addByAcctIbanFlag;
	/**
	 * Unlike BankDT.getSwiftCode, the getter for this field returns null when it was never set.
	 */
	private String swiftCode;
	private String benBranchCode;
	private String beneficiaryCat;
	private String beneficiaryCatDesc;
	private String benfType;
	private String benfTypeDescription;
	/**
	 * requestType has its own description, but request status is held only as
	 * requestStatusDescription, with no separate code field.
	 */
	private String requestType;
	private String requestTypeDescription;
	private String requestStatusDescription;
	/**
	 * benefCountry, benefZipCode, benefStreet and benefEmail are declared last and are also
	 * printed last by toString.
	 */
	private String benefCountry;
	private String benefZipCode;
	private String benefStreet;
	private String benefEmail;
	
	/**
	 * Static accessor that exposes the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * Getters and then setters are each sorted alphabetically rather than following the field
	 * order above.
	 */
	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}
	
	public String getBankBIC() {
		return bankBIC;
	}
	
	public String getBankName() {
		return bankName;
	}
	
	public String getBankNumber() {
		return bankNumber;
	}
	
	public String getBenBranchCode() {
		return benBranchCode;
	}
	
	public String getBenefCountry() {
		return benefCountry;
	}

	public String getBenefEmail() {
		return benefEmail;
	}

	public String getBenefStreet() {
		return benefStreet;
	}

	public String getBenefZipCode() {
		return benefZipCode;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryCatDesc() {
		return beneficiaryCatDesc;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBenfType() {
		return benfType;
	}

	public String getBenfTypeDescription() {
		return benfTypeDescription;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestStatusDescription() {
		return requestStatusDescription;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getRequestTypeDescription() {
		return requestTypeDescription;
	}

	public String getSwiftCode() {
		return swiftCode;
	}

	/**
	 * Each setter assigns its argument directly, so null and empty strings are kept as given and
	 * come back unchanged from getters and toString.
	 */
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setBenBranchCode(String benBranchCode) {
		this.benBranchCode = benBranchCode;
	}

	public void setBenefCountry(String benefCountry) {
		this.benefCountry = benefCountry;
	}

	public void setBenefEmail(String benefEmail) {
		this.benefEmail = benefEmail;
	}

	public void setBenefStreet(String benefStreet) {
		this.benefStreet = benefStreet;
	}

	public void setBenefZipCode(String benefZipCode) {
		this.benefZipCode = benefZipCode;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryCatDesc(String beneficiaryCatDesc) {
		this.beneficiaryCatDesc = beneficiaryCatDesc;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}

	public void setBenfTypeDescription(String benfTypeDescription) {
		this.benfTypeDescription = benfTypeDescription;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public void setRequestStatusDescription(String requestStatusDescription) {
		this.requestStatusDescription = requestStatusDescription;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setRequestTypeDescription(String requestTypeDescription) {
		this.requestTypeDescription = requestTypeDescription;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	@Override
	public String toString() {
		// Prints all twenty-nine fields in declaration order by direct field access; as the class
		// has no superclass besides Object, no inherited fields are appended, unlike the request
		// and response classes.
		return "BeneficiaryDT [beneficiaryId=" + beneficiaryId + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAccount=" + beneficiaryAccount + ", requestDate=" + requestDate + ", ibanBbanNum="
				+ ibanBbanNum + ", beneficiaryNick=" + beneficiaryNick + ", country=" + country + ", bankBIC=" + bankBIC
				+ ", bankName=" + bankName + ", bankNumber=" + bankNumber + ", beneficiaryAddress1="
				+ beneficiaryAddress1 + ", countryDesc=" + countryDesc + ", clearingCode=" + clearingCode
				+ ", currencyCode=" + currencyCode + ", currencyDesc=" + currencyDesc + ", addByAcctIbanFlag="
				+ addByAcctIbanFlag + ", swiftCode=" + swiftCode + ", benBranchCode=" + benBranchCode
				+ ", beneficiaryCat=" + beneficiaryCat + ", beneficiaryCatDesc=" + beneficiaryCatDesc + ", benfType="
				+ benfType + ", benfTypeDescription=" + benfTypeDescription + ", requestType=" + requestType
				+ ", requestTypeDescription=" + requestTypeDescription + ", requestStatusDescription="
				+ requestStatusDescription +", benefCountry=" + benefCountry + ", benefZipCode=" + benefZipCode
				+ ", benefStreet=" + benefStreet + ", benefEmail=" + benefEmail + "]";
	}
}
