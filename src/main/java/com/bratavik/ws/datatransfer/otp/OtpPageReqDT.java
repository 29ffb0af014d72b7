/*
 * Adds one branch code to the inherited request fields; the setter stores it unchanged, and
 * toString prints it before the parent's own toString text.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks which one-time password channels the client has.
 */
public class OtpPageReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	@Override
	public String toString() {
		return "OtpPageReqDT [branchCode=" + branchCode + ", toString()=" + super.toString() + "]";
	}

}
