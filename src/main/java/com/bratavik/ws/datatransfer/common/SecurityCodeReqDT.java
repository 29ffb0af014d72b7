package com.bratavik.ws.datatransfer.common;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for the value of one security code setting, named by its number.
 */
public class SecurityCodeReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String secCodeNum;

	public void setSecCodeNum(String secCodeNum) {
		this.secCodeNum = secCodeNum;
	}

	@Override
	public String toString() {
		return "SecurityCodeReqDT [secCodeNum=" + secCodeNum + ", toString()=" + super.toString() + "]";
	}

}
