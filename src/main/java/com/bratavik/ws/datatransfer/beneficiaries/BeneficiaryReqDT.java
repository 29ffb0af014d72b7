/*
 * Carries beneficiary data sent in a request on top of RequestCommonDT. This covers branch and
 * beneficiary ids, type and category, name, nickname and address parts, email and telephones, and
 * bank, branch, BIC, clearing and account data. It also holds city and country, several flags, a
 * reference key and a process id. Every field is a string with a plain getter and setter that
 * store and return the value as given, so this class requires none of them and any may be null or
 * empty. Rules on which fields must be set, or how they combine, are not applied here. toString
 * prints every field and then the inherited toString.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BeneficiaryReqDT extends RequestCommonDT {

	/**
	 * Java serialization reads this only where RequestCommonDT makes the class Serializable.
	 * Keeping it at 1 lets copies written before a field change still load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * branchCode and beneficiaryBranchCode are separate fields with separate setters; setting one
	 * leaves the other untouched.
	 */
	private String branchCode;
	private String benfType;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String beneficiaryAddress1;
	private String bankNumber;
	private String bankName;
	private String branchName;
	private String telephoneNumber1;
	private String telephoneNumber2;
	/**
	 * city and cityName are independent strings, as are country and subsidiaryCountry; nothing
	 * here derives one from the other.
	 */
	private String city;
	private String cityName;
	private String country;
	private String beneficiaryAccount;
	private String bankBIC;
	/**
	 * transferReferenceKey and processId are passed through as given; this class neither creates
	 * nor checks them.
	 */
	private String transferReferenceKey;
	/**
	 * Account, ibanBbanNum, bankBIC and the clearing fields are stored as raw text; no format,
	 * length or check-digit test is applied here.
	 */
	private String ibanBbanNum;
	private String clearingCode;
	private String clearingNum;
	private String beneficiaryCat;
	private String beneficiaryId;
	private String beneficiaryBranchCode;
	/**
	 * The benef address parts are kept beside beneficiaryAddress1 as separate fields, with no
	 * merging or trimming between them.
	 */
	private String benefAddress;
	private String benefZipCode;
	private String benefStreet;
	private String benefEmail;
	private String subsidiaryCountry;
	/**
	 * editAppFlag, addByAcctIbanFlag and newBankFlag are strings rather than booleans, so any text
	 * or null is accepted, and nothing in this class reads them.
	 */
	private String editAppFlag;
	private String addByAcctIbanFlag;
	private String newBankFlag;
	private String processId;

	/**
	 * Getters return the stored reference unchanged and have no side effects.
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

	public String getBenefAddress() {
		return benefAddress;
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

	public String getBeneficiaryBranchCode() {
		return beneficiaryBranchCode;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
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

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCity() {
		return city;
	}

	public String getCityName() {
		return cityName;
	}

	public String getClearingCode() {
		return clearingCode;
	}

	public String getClearingNum() {
		return clearingNum;
	}

	public String getCountry() {
		return country;
	}

	public String getEditAppFlag() {
		return editAppFlag;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getNewBankFlag() {
		return newBankFlag;
	}

	public String getProcessId() {
		return processId;
	}

	public String getSubsidiaryCountry() {
		return subsidiaryCountry;
	}

	public String getTelephoneNumber1() {
		return telephoneNumber1;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTransferReferenceKey() {
		return transferReferenceKey;
	}

	/**
	 * Setters overwrite the field with the given value, null included; repeated calls keep only
	 * the last one.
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

	public void setBenefAddress(String benefAddress) {
		this.benefAddress = benefAddress;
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

	public void setBeneficiaryBranchCode(String beneficiaryBranchCode) {
		this.beneficiaryBranchCode = beneficiaryBranchCode;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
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

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setClearingNum(String clearingNum) {
		this.clearingNum = clearingNum;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setEditAppFlag(String editAppFlag) {
		this.editAppFlag = editAppFlag;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setNewBankFlag(String newBankFlag) {
		this.newBankFlag = newBankFlag;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setSubsidiaryCountry(String subsidiaryCountry) {
		this.subsidiaryCountry = subsidiaryCountry;
	}

	public void setTelephoneNumber1(String telephoneNumber1) {
		this.telephoneNumber1 = telephoneNumber1;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTransferReferenceKey(String transferReferenceKey) {
		this.transferReferenceKey = transferReferenceKey;
	}

	@Override
	public String toString() {
		// Built by concatenation in field order, so a null shows as the word null. Email,
		// telephone, account and ibanBbanNum values appear in full, so logging this object writes
		// them out, and the inherited toString comes last.
		return "BeneficiaryReqDT [branchCode=" + branchCode + ", benfType=" + benfType + ", beneficiaryName="
				+ beneficiaryName + ", beneficiaryNick=" + beneficiaryNick + ", beneficiaryAddress1="
				+ beneficiaryAddress1 + ", bankNumber=" + bankNumber + ", bankName=" + bankName + ", branchName="
				+ branchName + ", telephoneNumber1=" + telephoneNumber1 + ", telephoneNumber2=" + telephoneNumber2
				+ ", city=" + city + ", cityName=" + cityName + ", country=" + country + ", beneficiaryAccount="
				+ beneficiaryAccount + ", bankBIC=" + bankBIC + ", transferReferenceKey=" + transferReferenceKey
				+ ", ibanBbanNum=" + ibanBbanNum + ", clearingCode=" + clearingCode + ", clearingNum=" + clearingNum
				+ ", beneficiaryCat=" + beneficiaryCat + ", beneficiaryId=" + beneficiaryId + ", beneficiaryBranchCode="
				+ beneficiaryBranchCode + ", benefAddress=" + benefAddress + ", benefZipCode=" + benefZipCode
				+ ", benefStreet=" + benefStreet + ", benefEmail=" + benefEmail + ", subsidiaryCountry="
				+ subsidiaryCountry + ", editAppFlag=" + editAppFlag + ", addByAcctIbanFlag=" + addByAcctIbanFlag
				+ ", newBankFlag=" + newBankFlag + ", processId=" + processId + ", toString()=" + super.toString() + "]";
	}

}
