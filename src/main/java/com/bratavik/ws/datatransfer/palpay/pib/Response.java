package com.bratavik.ws.datatransfer.palpay.pib;

/**
 * Error code and message that a PIB reply carries. Unlike ResponseCommonDT the code is a number.
 */
public class Response {

	private int errorCode;
	private String errorMessage;

	public Response(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

}
