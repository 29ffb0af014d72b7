/*
 * OTP request carrying a branch code, contact details, OTP flag, timeout and code, and two paths,
 * all as strings. Unlike OtpManagementDT, whose fields start as empty strings, every field here
 * stays null until its setter is called.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

/**
 * OTP request. Its RequestCommonDT is imported from com.bratavik.efawatercom.datatransfer, not from
 * the ws datatransfer package that the other classes here use.
 */
public class OtpManagementReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored exactly as given. toString prints it first.
	 */
	private String braCode;

	private String mobileNumber;

	private String mailAddress;

	private String otpFlag;

	private String otpTimeOut;

	/**
	 * Stored and returned as plain text. Unlike the flag and timeout, it does appear in toString
	 * output.
	 */
	private String otpCode;

	private String banksPath;

	private String printPath;

	public String getBanksPath() {
		return banksPath;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getOtpCode() {
		return otpCode;
	}

	public String getOtpFlag() {
		return otpFlag;
	}

	public String getOtpTimeOut() {
		return otpTimeOut;
	}

	public String getPrintPath() {
		return printPath;
	}

	public void setBanksPath(String banksPath) {
		this.banksPath = banksPath;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}

	public void setOtpFlag(String otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setOtpTimeOut(String otpTimeOut) {
		this.otpTimeOut = otpTimeOut;
	}

	public void setPrintPath(String printPath) {
		this.printPath = printPath;
	}

	/**
	 * Prints only braCode, mobileNumber and otpCode. mailAddress, the flag, the timeout, both
	 * paths and the parent's fields are left out.
	 */
	@Override
	public String toString() {
		return "OtpManagementReqDT [braCode=" + braCode + ", mobileNumber=" + mobileNumber + ", otpCode=" + otpCode
				+ "]";
	}
	
}
