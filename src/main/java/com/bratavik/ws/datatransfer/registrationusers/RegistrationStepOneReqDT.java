/*
 * First-step registration request carrying branch code, national number, birth date, client IP
 * address, corpRetailFlag, onlRegForgPassFlag and the current time, on top of the common request
 * fields. Every value is a string with no parsing or validation, so date and time formats are
 * whatever the caller sends.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RegistrationStepOneReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;
	private String nationalNumber;
	private String birthDate;
	private String ipAddress;
	private String corpRetailFlag;
	private String onlRegForgPassFlag;
	/**
	 * A string, not a clock value: whatever the caller sets is kept, and nothing here fills it in.
	 */
	private String currentTime;

	/**
	 * Static accessor to the serialVersionUID constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCorpRetailFlag() {
		return corpRetailFlag;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getNationalNumber() {
		return nationalNumber;
	}

	public String getOnlRegForgPassFlag() {
		return onlRegForgPassFlag;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCorpRetailFlag(String corpRetailFlag) {
		this.corpRetailFlag = corpRetailFlag;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setNationalNumber(String nationalNumber) {
		this.nationalNumber = nationalNumber;
	}

	public void setOnlRegForgPassFlag(String onlRegForgPassFlag) {
		this.onlRegForgPassFlag = onlRegForgPassFlag;
	}

	/**
	 * Prints every field value, including nationalNumber and birthDate, then appends the inherited
	 * request fields through super.toString().
	 */
	@Override
	public String toString() {
		return "RegistrationStepOneReqDT [branchCode=" + branchCode + ", nationalNumber=" + nationalNumber
				+ ", birthDate=" + birthDate + ", ipAddress=" + ipAddress + ", corpRetailFlag=" + corpRetailFlag
				+ ", onlRegForgPassFlag=" + onlRegForgPassFlag + ", currentTime=" + currentTime + ", toString()="
				+ super.toString() + "]";
	}

}
