package com.bratavik.ws.datatransfer.common;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * The value of the security code setting that was asked for.
 */
public class SecurityCodeRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String valueSecCode;

	public String getValueSecCode() {
		return valueSecCode;
	}

	@Override
	public String toString() {
		return "SecurityCodeRespDT [valueSecCode=" + valueSecCode + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
