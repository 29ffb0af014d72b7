package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for a one-time password for a cheque book request, sent by the chosen channel (otpType).
 */
public class ChequeBookCancelReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String otpType;

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	@Override
	public String toString() {
		return "ChequeBookCancelReqDT [otpType=" + otpType + ", toString()=" + super.toString() + "]";
	}

}
