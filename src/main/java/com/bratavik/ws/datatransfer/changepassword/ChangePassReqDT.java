/*
 * Carries a change-password request: the current password, the new password entered twice, a
 * password type and the customer email, on top of whatever RequestCommonDT holds. Every field is a
 * plain string that is set and read through accessors with no checks. Comparing newPassword with
 * verifyNewPassword is left to the code that receives the object.
 */
package com.bratavik.ws.datatransfer.changepassword;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChangePassReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currPassword;
	private String cusEmail;
	private String newPassword;
	private String passwordType;
	private String verifyNewPassword;

	public String getCurrPassword() {
		return currPassword;
	}

	public String getCusEmail() {
		return cusEmail;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getPasswordType() {
		return passwordType;
	}

	public String getVerifyNewPassword() {
		return verifyNewPassword;
	}

	public void setCurrPassword(String currPassword) {
		this.currPassword = currPassword;
	}

	public void setCusEmail(String cusEmail) {
		this.cusEmail = cusEmail;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	public void setVerifyNewPassword(String verifyNewPassword) {
		this.verifyNewPassword = verifyNewPassword;
	}

	/**
	 * toString prints the literal XYZ in place of all three password fields, so a logged request
	 * shows passwordType, cusEmail and the parent's string but no password text.
	 */
	@Override
	public String toString() {
		return "ChangePassReqDT [currPassword=" + "XYZ" + ", newPassword=" + "XYZ"
				+ ", verifyNewPassword=" + "XYZ" + ", passwordType=" + passwordType + ", cusEmail="
				+ cusEmail + ", toString()=" + super.toString() + "]";
	}

}
