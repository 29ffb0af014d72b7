package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * User data sent with a card or account request: the password type and the new password with its
 * repetition. toString prints both passwords as the fixed text XYZ.
 */
public class UserInformationDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String passwordType;
	private String newPassword;
	private String verifyNewPassword;

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setPasswordType(String passwordType) {
		this.passwordType = passwordType;
	}

	public void setVerifyNewPassword(String verifyNewPassword) {
		this.verifyNewPassword = verifyNewPassword;
	}

	@Override
	public String toString() {
		return "UserInformationDT [passwordType=" + passwordType + ", newPassword=" + "XYZ" + ", verifyNewPassword="
				+ "XYZ" + ", toString()=" + super.toString() + "]";
	}

}
