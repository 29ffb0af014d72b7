/*
 * Request object carrying nineteen beneficiary detail strings on top of the common fields
 * inherited from RequestCommonDT. These cover name, nick, account or IBAN/BBAN number, bank,
 * category, and a postal address split into country, city, street, zip code and address. Every
 * field is a plain string with no defaults, checks or links between fields. Each setter stores its
 * argument unchanged, null included, and toString reports every field followed by the parent's own
 * toString.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BenefInsideBLCReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String benefName;
	private String benefNick;
	private String benefAccount;
	private String ibanBbanNum;
	/**
	 * Kept as a string like the other flag here; nothing in this class interprets or validates its
	 * value.
	 */
	private String addByAcctIbanFlag;
	private String benefType;
	private String subsidiaryCountry;
	private String benefBankNumber;
	private String benefId;
	private String benefBankName;
	private String benefCat;
	/**
	 * Unlike its neighbours this field has no benef prefix, yet toString prints it under the label
	 * benefCountry, so printed output shows it under that name.
	 */
	private String country;
	private String benefCity;
	private String benefAddress;
	private String benefZipCode;
	private String benefStreet;
	private String benefEmail;
	private String editAppFlag;
	/**
	 * Accessors follow alphabetical order rather than the field order above, so a getter and its
	 * matching setter sit far apart.
	 */
	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}
	public String getBenefAccount() {
		return benefAccount;
	}
	public String getBenefAddress() {
		return benefAddress;
	}
	public String getBenefBankName() {
		return benefBankName;
	}
	public String getBenefBankNumber() {
		return benefBankNumber;
	}
	public String getBenefCat() {
		return benefCat;
	}
	public String getBenefCity() {
		return benefCity;
	}
	public String getBenefEmail() {
		return benefEmail;
	}
	public String getBenefId() {
		return benefId;
	}
	public String getBenefName() {
		return benefName;
	}
	public String getBenefNick() {
		return benefNick;
	}
	public String getBenefStreet() {
		return benefStreet;
	}
	public String getBenefType() {
		return benefType;
	}
	public String getBenefZipCode() {
		return benefZipCode;
	}
	public String getBranchCode() {
		return branchCode;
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
	public String getSubsidiaryCountry() {
		return subsidiaryCountry;
	}
	/**
	 * Setters do no trimming or format checks, so values such as the e-mail or the IBAN/BBAN
	 * number stay exactly as the caller passed them.
	 */
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}
	public void setBenefAccount(String benefAccount) {
		this.benefAccount = benefAccount;
	}
	public void setBenefAddress(String benefAddress) {
		this.benefAddress = benefAddress;
	}
	public void setBenefBankName(String benefBankName) {
		this.benefBankName = benefBankName;
	}
	public void setBenefBankNumber(String benefBankNumber) {
		this.benefBankNumber = benefBankNumber;
	}
	public void setBenefCat(String benefCat) {
		this.benefCat = benefCat;
	}
	public void setBenefCity(String benefCity) {
		this.benefCity = benefCity;
	}
	public void setBenefEmail(String benefEmail) {
		this.benefEmail = benefEmail;
	}
	public void setBenefId(String benefId) {
		this.benefId = benefId;
	}
	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}
	public void setBenefNick(String benefNick) {
		this.benefNick = benefNick;
	}
	public void setBenefStreet(String benefStreet) {
		this.benefStreet = benefStreet;
	}
	public void setBenefType(String benefType) {
		this.benefType = benefType;
	}
	public void setBenefZipCode(String benefZipCode) {
		this.benefZipCode = benefZipCode;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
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
	public void setSubsidiaryCountry(String subsidiaryCountry) {
		this.subsidiaryCountry = subsidiaryCountry;
	}
	@Override
	public String toString() {
		// The parent's toString is appended as the last entry, so the inherited request fields
		// appear nested inside this bracket in whatever format RequestCommonDT gives them.
		return "BenefInsideBLCReqDT [branchCode=" + branchCode + ", benefName=" + benefName + ", benefNick="
				+ benefNick + ", benefAccount=" + benefAccount + ", ibanBbanNum=" + ibanBbanNum + ", addByAcctIbanFlag="
				+ addByAcctIbanFlag + ", benefType=" + benefType + ", subsidiaryCountry=" + subsidiaryCountry
				+ ", benefBankNumber=" + benefBankNumber + ", benefId=" + benefId + ", benefBankName=" + benefBankName
				+ ", benefCat=" + benefCat + ", benefCountry=" + country + ", benefCity=" + benefCity + ", benefAddress="
				+ benefAddress + ", benefZipCode=" + benefZipCode + ", benefStreet=" + benefStreet + ", benefEmail="
				+ benefEmail + ", editAppFlag=" + editAppFlag + ", toString()=" + super.toString() + "]";
	}



}
