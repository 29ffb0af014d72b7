/*
 * Third-step registration request carrying the user password and the transaction password, each
 * with a confirmation copy, plus textVerf, imgId, the client IP address and onlRegForgPassFlag, on
 * top of the common request fields. No check here compares a password with its confirmation, so
 * equality must be tested by whoever reads this object.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RegistrationStepThreeReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;
	/**
	 * Along with confirmUserPwd, transactionPwd and confirmTransPwd, this value never appears in
	 * toString.
	 */
	private String userPwd;
	private String confirmUserPwd;
	private String textVerf;
	private String imgId;
	private String transactionPwd;
	private String confirmTransPwd;
	private String ipAddress;
	private String onlRegForgPassFlag;

	public String getBranchCode() {
		return branchCode;
	}

	public String getConfirmTransPwd() {
		return confirmTransPwd;
	}

	public String getConfirmUserPwd() {
		return confirmUserPwd;
	}

	public String getImgId() {
		return imgId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getOnlRegForgPassFlag() {
		return onlRegForgPassFlag;
	}

	public String getTextVerf() {
		return textVerf;
	}

	public String getTransactionPwd() {
		return transactionPwd;
	}

	public String getUserPwd() {
		return userPwd;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConfirmTransPwd(String confirmTransPwd) {
		this.confirmTransPwd = confirmTransPwd;
	}

	public void setConfirmUserPwd(String confirmUserPwd) {
		this.confirmUserPwd = confirmUserPwd;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setOnlRegForgPassFlag(String onlRegForgPassFlag) {
		this.onlRegForgPassFlag = onlRegForgPassFlag;
	}

	public void setTextVerf(String textVerf) {
		this.textVerf = textVerf;
	}

	public void setTransactionPwd(String transactionPwd) {
		this.transactionPwd = transactionPwd;
	}

	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}

	/**
	 * Writes the literal ABC for both user password fields and XYZ for both transaction password
	 * fields, so only the other fields and super.toString() carry real values. A new secret field
	 * would need its own placeholder.
	 */
	@Override
	public String toString() {
		return "RegistrationStepThreeReqDT [branchCode=" + branchCode + ", onlRegForgPassFlag=" + onlRegForgPassFlag
				+ ", userPwd=ABC, confirmUserPwd=ABC, textVerf=" + textVerf + ", imgId=" + imgId
				+ ", transactionPwd=XYZ, confirmTransPwd=XYZ, ipAddress=" + ipAddress + ", toString()="
				+ super.toString() + "]";
	}

}
