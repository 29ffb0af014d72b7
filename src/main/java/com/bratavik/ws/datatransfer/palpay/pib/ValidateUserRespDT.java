/*
 * Response carrying one string, valied, alongside the error message and code inherited from
 * ResponseCommonDT, which toString reads through the inherited getters.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ValidateUserRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String valied;

	public String getValied() {
		return valied;
	}

	public void setValied(String valied) {
		this.valied = valied;
	}

	@Override
	public String toString() {
		return "ValidateUserRespDT [valied=" + valied + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
