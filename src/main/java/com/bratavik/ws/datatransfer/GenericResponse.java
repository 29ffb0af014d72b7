/*
 * Generic envelope that pairs a payload of any type with an error code and message. The
 * no-argument constructor sets the code to "0", the message to empty and the payload to null,
 * overriding the field initializers, while the three-argument constructor stores whatever it
 * receives, null included. Serialization succeeds only if responseData is itself serializable or
 * null.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class GenericResponse<T> implements Serializable {

	private T responseData;
	private String errorCode = "";
	private String errorMessage = "";

	public GenericResponse() {
		this("0", "", null);
	}

	public GenericResponse(String errorCode, String errorMessage, T responseData) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.responseData = responseData;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public T getResponseData() {
		return responseData;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setResponseData(T responseData) {
		this.responseData = responseData;
	}

	@Override
	public String toString() {
		return "GenericResponse [responseData=" + responseData + ", errorCode=" + errorCode + ", errorMessage="
				+ errorMessage + "]";
	}

}
