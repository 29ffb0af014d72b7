/*
 * Response to the first registration step carrying a mobile number and its masked form, an OTP
 * timeout, secCodeForTraPass and fromRegisterProcess, plus the inherited error message and code.
 * The masked number is a separate field set by the producer; nothing here derives it from
 * mobileNumber.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class RegistrationStepOneRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String mobileNumber;
	/**
	 * Kept as a string; this class fixes no unit or format for it.
	 */
	private String otpTimeout;
	private String secCodeForTraPass;
	private String fromRegisterProcess;
	private String mobileNumberMasked;

	public String getFromRegisterProcess() {
		return fromRegisterProcess;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getMobileNumberMasked() {
		return mobileNumberMasked;
	}

	public String getOtpTimeout() {
		return otpTimeout;
	}

	public String getSecCodeForTraPass() {
		return secCodeForTraPass;
	}

	public void setFromRegisterProcess(String fromRegisterProcess) {
		this.fromRegisterProcess = fromRegisterProcess;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMobileNumberMasked(String mobileNumberMasked) {
		this.mobileNumberMasked = mobileNumberMasked;
	}

	public void setOtpTimeout(String otpTimeout) {
		this.otpTimeout = otpTimeout;
	}

	public void setSecCodeForTraPass(String secCodeForTraPass) {
		this.secCodeForTraPass = secCodeForTraPass;
	}

	/**
	 * Prints both mobileNumber and mobileNumberMasked as set, and reads the error fields through
	 * their getters instead of super.toString().
	 */
	@Override
	public String toString() {
		return "RegistrationStepOneRespDT [mobileNumber=" + mobileNumber + ", otpTimeout=" + otpTimeout
				+ ", secCodeForTraPass=" + secCodeForTraPass + ", fromRegisterProcess=" + fromRegisterProcess
				+ ", mobileNumberMasked=" + mobileNumberMasked + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
