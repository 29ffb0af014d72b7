/*
 * Holds statusCode, statusMsg and refKey as strings. Callers fill them through the setters and
 * read them back through the getters. Nothing is validated, and each field stays null until its
 * setter runs.
 */
package com.bratavik.ws.datatransfer.blc;

import java.io.Serializable;

public class BLCSuccessRespDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statusCode;
	private String statusMsg;
	private String refKey;

	public String getRefKey() {
		return refKey;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusMsg() {
		return statusMsg;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}

	@Override
	public String toString() {
		return "BLCSuccessRespDT [statusCode=" + statusCode + ", statusMsg=" + statusMsg + ", refKey=" + refKey + "]";
	}
 

}
