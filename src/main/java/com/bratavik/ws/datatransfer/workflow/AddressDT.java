/*
 * Carries a customer's address, phone, fax and e-mail details together with account codes, on top
 * of the workflow action fields and error fields it inherits from WorkflowCommonDadRespDT. Callers
 * fill it through the setters and read it back through the getters. No method checks, trims or
 * links one field to another. Every field starts null, since none has an initializer.
 */
package com.bratavik.ws.datatransfer.workflow;

public class AddressDT extends WorkflowCommonDadRespDT {

	/**
	 * lanInd and lanIndDesc are stored separately, and setting one never updates the other, so the
	 * two can disagree unless a caller sets both together.
	 */
	private String lanInd;
	private String lanIndDesc;
	private String titleCodeDesc;
	private String branchCode;
	/**
	 * branchCode, customerNo, currencyCode, ledCode and subAcctCode sit beside ibanBban as
	 * separate strings; nothing builds ibanBban from the others or checks that they agree, so each
	 * must be set on its own.
	 */
	private String customerNo;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;
	private String ibanBban;
	/**
	 * The two free-form address lines and the structured parts below them (city, street, building,
	 * flat and so on) are independent fields; changing one never rewrites the others.
	 */
	private String customerAddressLine1;
	private String customerAddressLine2;
	private String cityDesc;
	private String street;
	private String buildNum;
	private String flatNum;
	private String distingAdd;
	private String postOfficeBoxNumber;
	private String postCode;
	/**
	 * The phone, mobile and fax numbers are kept as strings, so leading zeros and plus signs
	 * survive as given, and no format is checked.
	 */
	private String telephoneNumber;
	private String telephoneNumber2;
	private String mobileNumber;
	private String faxNumber;
	private String email;
	private String secondNatDesc;
	private String chqBookCusName;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBuildNum() {
		return buildNum;
	}

	public String getChqBookCusName() {
		return chqBookCusName;
	}

	public String getCityDesc() {
		return cityDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerAddressLine1() {
		return customerAddressLine1;
	}

	public String getCustomerAddressLine2() {
		return customerAddressLine2;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDistingAdd() {
		return distingAdd;
	}

	public String getEmail() {
		return email;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public String getFlatNum() {
		return flatNum;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getLanInd() {
		return lanInd;
	}

	public String getLanIndDesc() {
		return lanIndDesc;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getPostOfficeBoxNumber() {
		return postOfficeBoxNumber;
	}

	public String getSecondNatDesc() {
		return secondNatDesc;
	}

	public String getStreet() {
		return street;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTitleCodeDesc() {
		return titleCodeDesc;
	}

	/**
	 * Setters store the argument as given, including null or an empty string, and getters return
	 * that same reference; String is immutable, so a caller cannot change this object through a
	 * returned value.
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBuildNum(String buildNum) {
		this.buildNum = buildNum;
	}

	public void setChqBookCusName(String chqBookCusName) {
		this.chqBookCusName = chqBookCusName;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerAddressLine1(String customerAddressLine1) {
		this.customerAddressLine1 = customerAddressLine1;
	}

	public void setCustomerAddressLine2(String customerAddressLine2) {
		this.customerAddressLine2 = customerAddressLine2;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDistingAdd(String distingAdd) {
		this.distingAdd = distingAdd;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public void setFlatNum(String flatNum) {
		this.flatNum = flatNum;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setLanInd(String lanInd) {
		this.lanInd = lanInd;
	}

	public void setLanIndDesc(String lanIndDesc) {
		this.lanIndDesc = lanIndDesc;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setPostOfficeBoxNumber(String postOfficeBoxNumber) {
		this.postOfficeBoxNumber = postOfficeBoxNumber;
	}

	public void setSecondNatDesc(String secondNatDesc) {
		this.secondNatDesc = secondNatDesc;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTitleCodeDesc(String titleCodeDesc) {
		this.titleCodeDesc = titleCodeDesc;
	}

	@Override
	public String toString() {
		// Lists only the fields declared here, in declaration order; unlike the parent's toString
		// it does not append super.toString(), so the inherited workflow and error fields are left
		// out. Unset fields print as the text null.
		return "AddressDT [lanInd=" + lanInd + ", lanIndDesc=" + lanIndDesc + ", titleCodeDesc=" + titleCodeDesc
				+ ", branchCode=" + branchCode + ", customerNo=" + customerNo + ", currencyCode=" + currencyCode
				+ ", ledCode=" + ledCode + ", subAcctCode=" + subAcctCode + ", ibanBban=" + ibanBban
				+ ", customerAddressLine1=" + customerAddressLine1 + ", customerAddressLine2=" + customerAddressLine2
				+ ", cityDesc=" + cityDesc + ", street=" + street + ", buildNum=" + buildNum + ", flatNum=" + flatNum
				+ ", distingAdd=" + distingAdd + ", postOfficeBoxNumber=" + postOfficeBoxNumber + ", postCode="
				+ postCode + ", telephoneNumber=" + telephoneNumber + ", telephoneNumber2=" + telephoneNumber2
				+ ", mobileNumber=" + mobileNumber + ", faxNumber=" + faxNumber + ", email=" + email
				+ ", secondNatDesc=" + secondNatDesc + ", chqBookCusName=" + chqBookCusName + "]";
	}
}
