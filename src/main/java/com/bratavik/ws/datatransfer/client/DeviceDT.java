/*
 * Carries device details for a client (OS release, model, brand, serial and name) together with a
 * language, a customer number, and an error code and message, all as plain Strings. It declares
 * its own error fields rather than extending ResponseCommonDT. Every getter returns the stored
 * value with no null default.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

public class DeviceDT implements Serializable{
	
	private String lang;
	private String clientId;
	private String customerNo;
	private String osRelease;
	private String mobModel;
	private String mobBrand;
	private String mobSerial;
	private String deviceName;
	/**
	 * errorCode and errorMessage stay null until set, and nothing here clears them when other
	 * fields change.
	 */
	private String errorCode;
	private String errorMessage;
	public String getClientId() {
		return clientId;
	}
	public String getCustomerNo() {
		return customerNo;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public String getLang() {
		return lang;
	}
	public String getMobBrand() {
		return mobBrand;
	}
	public String getMobModel() {
		return mobModel;
	}
	public String getMobSerial() {
		return mobSerial;
	}
	public String getOsRelease() {
		return osRelease;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setLang(String lang) {
		this.lang = lang;
	}
	public void setMobBrand(String mobBrand) {
		this.mobBrand = mobBrand;
	}
	public void setMobModel(String mobModel) {
		this.mobModel = mobModel;
	}
	public void setMobSerial(String mobSerial) {
		this.mobSerial = mobSerial;
	}
	public void setOsRelease(String osRelease) {
		this.osRelease = osRelease;
	}
	
	@Override
	public String toString() {
		// This reads each field directly and prints all ten of them, mobSerial and the error
		// fields included.
		return "DeviceDT [lang=" + lang + ", clientId=" 
				+ clientId + ", customerNo=" + customerNo + ", osRelease=" 
				+ osRelease + ", mobModel=" + mobModel + ", mobBrand=" + mobBrand
				+ ", mobSerial=" + mobSerial + ", deviceName=" + deviceName 
				+ ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + "]";
	}
	
	
	
}
