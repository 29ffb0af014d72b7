/*
 * Starts a cheque book request for one account, carrying traPassword and an OTP type on top of
 * RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String traPassword;
	/**
	 * Defaults to "2" on each new instance until setOtpType changes it.
	 */
	private String otpType = "2";

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getOtpType() {
		return otpType;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * Prints XYZ in place of traPassword, so the stored value never appears in this string.
	 */
	@Override
	public String toString() {
		return "ChequeBookReqDT [accountNumber=" + accountNumber + ", traPassword=" + "XYZ" + ", otpType=" + otpType
				+ ", toString()=" + super.toString() + "]";
	}
}
