/*
 * Answers a fee request with the commission as a string and a boolean otpFlag, on top of the
 * common response fields.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ChequeBookFeesRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private String commission;
	/**
	 * Defaults to false when never set; the accessor is named getOtpFlag, not isOtpFlag.
	 */
	private boolean otpFlag;

	public String getCommission() {
		return commission;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	@Override
	public String toString() {
		return "ChequeBookFeesRespDT [commission=" + commission + ", otpFlag=" + otpFlag + ", toString()="
				+ super.toString() + "]";
	}

}
