/*
 * Holds one beneficiary's details as flat strings on top of the ResponseCommonDT data: request
 * date, status and type, name, nickname and address, account and ibanBbanNum, bank, branch, BIC
 * and clearing data, telephones, city and country. Each field has a plain getter and setter that
 * store and return the value as given, with no parsing, trimming or checks. The class therefore
 * imposes no order on calls, and any field may stay null. Several values come in pairs of a code
 * and its text, and toString dumps every field followed by the inherited toString.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BeneficiaryFollowUpDetailsRespDT extends ResponseCommonDT {

	/**
	 * Java serialization reads this only where ResponseCommonDT makes the class Serializable.
	 * Keeping it at 1 lets copies written before a field change still load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, not as a date type, so its format is whatever the filling code writes; nothing
	 * here parses, compares or sorts it.
	 */
	private String requestDate;
	private String beneficiaryName;
	private String beneficiaryAddress1;
	private String beneficiaryAccount;
	private String bankNumber;
	private String bankName;
	private String branchName;
	private String telephoneNumber1;
	private String telephoneNumber2;
	/**
	 * Code fields such as requestStatus, requestType, benfType, benfTypeAml, city, country and
	 * clearingCode sit beside a Desc, Description or Txt field. Each has its own setter, and
	 * nothing here keeps a code and its text in step, so whoever fills one must also fill the
	 * other.
	 */
	private String city;
	private String countryDesc;
	private String cityDesc;
	private String requestStatus;
	private String requestType;
	private String requestStatusDescription;
	private String requestTypeDescription;
	private String benfType;
	private String benfTypeDesc;
	private String beneficiaryNick;
	private String country;
	private String bankBIC;
	/**
	 * Stored as one string whatever its form; no length, format or check-digit test is done here.
	 */
	private String ibanBbanNum;
	private String clearingCode;
	private String clearingNum;
	private String clearingCodeTxt;
	private String benfTypeAml;
	private String benfTypeAmlDesc;

	/**
	 * Getters return the stored reference unchanged, null included, and have no side effects, so
	 * they can be called in any order and any number of times.
	 */
	public String getBankBIC() {
		return bankBIC;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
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

	public String getBenfTypeAml() {
		return benfTypeAml;
	}

	public String getBenfTypeAmlDesc() {
		return benfTypeAmlDesc;
	}

	public String getBenfTypeDesc() {
		return benfTypeDesc;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCity() {
		return city;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getClearingCodeTxt() {
		return clearingCodeTxt;
	}

	public String getClearingNum() {
		return clearingNum;
	}

	public String getCountry() {
		return country;
	}

	public String getCountryDesc() {
		return countryDesc;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestStatus() {
		return requestStatus;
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

	public String getTelephoneNumber1() {
		return telephoneNumber1;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	/**
	 * Setters overwrite the field with the given value, null or empty included, without
	 * validation; calling one twice keeps only the last value.
	 */
	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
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

	public void setBenfTypeAml(String benfTypeAml) {
		this.benfTypeAml = benfTypeAml;
	}

	public void setBenfTypeAmlDesc(String benfTypeAmlDesc) {
		this.benfTypeAmlDesc = benfTypeAmlDesc;
	}

	public void setBenfTypeDesc(String benfTypeDesc) {
		this.benfTypeDesc = benfTypeDesc;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setClearingCodeTxt(String clearingCodeTxt) {
		this.clearingCodeTxt = clearingCodeTxt;
	}

	public void setClearingNum(String clearingNum) {
		this.clearingNum = clearingNum;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public void setRequestStatus(String requestStatus) {
		this.requestStatus = requestStatus;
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

	public void setTelephoneNumber1(String telephoneNumber1) {
		this.telephoneNumber1 = telephoneNumber1;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so a null field shows as the word null, and the parent's
		// toString comes last under the key toString(). Account, ibanBbanNum, telephone and
		// address values appear in full, so any code that logs this object writes them out.
		return "BeneficiaryDetailsRespDT [requestDate=" + requestDate + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAddress1=" + beneficiaryAddress1 + ", beneficiaryAccount=" + beneficiaryAccount
				+ ", bankNumber=" + bankNumber + ", bankName=" + bankName + ", branchName=" + branchName
				+ ", telephoneNumber1=" + telephoneNumber1 + ", telephoneNumber2=" + telephoneNumber2 + ", city=" + city
				+ ", countryDesc=" + countryDesc + ", cityDesc=" + cityDesc + ", requestStatus=" + requestStatus
				+ ", requestType=" + requestType + ", requestStatusDescription=" + requestStatusDescription
				+ ", requestTypeDescription=" + requestTypeDescription + ", benfType=" + benfType + ", benfTypeDesc="
				+ benfTypeDesc + ", beneficiaryNick=" + beneficiaryNick + ", country=" + country + ", bankBIC="
				+ bankBIC + ", ibanBbanNum=" + ibanBbanNum + ", clearingCode=" + clearingCode + ", clearingNum="
				+ clearingNum + ", clearingCodeTxt=" + clearingCodeTxt + ", benfTypeAml=" + benfTypeAml
				+ ", benfTypeAmlDesc=" + benfTypeAmlDesc + ", toString()=" + super.toString() + "]";
	}

}
