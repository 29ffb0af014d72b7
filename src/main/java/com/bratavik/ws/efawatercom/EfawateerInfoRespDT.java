/*
 * Carries customer details as plain strings on top of the inherited error code and message. There
 * is no explicit constructor, so every field is null until its setter runs. Each getter returns
 * the stored value unchanged, with no defaulting or formatting.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

public class EfawateerInfoRespDT  extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	private String cusName;
	private String natId;
	private String mobileNum;
	private String address;
	private String vIdType;
	private String nationalityDesc;
	private String email;
	private String telphonNum;
	private String logClientMobNum;
	private String currDesc;
	
	/**
	 * Static accessor for the serialization version constant; it returns 1 and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getAddress() {
		return address;
	}
	
	public String getCurrDesc() {
		return currDesc;
	}
	
	public String getCusName() {
		return cusName;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getLogClientMobNum() {
		return logClientMobNum;
	}
	
	public String getMobileNum() {
		return mobileNum;
	}
	
	public String getNatId() {
		return natId;
	}
	
	public String getNationalityDesc() {
		return nationalityDesc;
	}
	
	public String getTelphonNum() {
		return telphonNum;
	}
	
	public String getvIdType() {
		return vIdType;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}
	
	public void setCusName(String cusName) {
		this.cusName = cusName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setLogClientMobNum(String logClientMobNum) {
		this.logClientMobNum = logClientMobNum;
	}
	
	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}
	
	public void setNatId(String natId) {
		this.natId = natId;
	}
	
	public void setNationalityDesc(String nationalityDesc) {
		this.nationalityDesc = nationalityDesc;
	}
	
	public void setTelphonNum(String telphonNum) {
		this.telphonNum = telphonNum;
	}
	
	public void setvIdType(String vIdType) {
		this.vIdType = vIdType;
	}

	@Override
	public String toString() {
		// Lists all ten fields of this class, then the inherited error message and code; unset
		// fields print as null.
		return "EfawateerInfoRespDT [cusName=" + cusName + ", natId=" + natId + ", mobileNum=" + mobileNum
				+ ", address=" + address + ", vIdType=" + vIdType + ", nationalityDesc=" + nationalityDesc + ", email="
				+ email + ", telphonNum=" + telphonNum + ", logClientMobNum=" + logClientMobNum + ", currDesc="
				+ currDesc + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	
	

}
