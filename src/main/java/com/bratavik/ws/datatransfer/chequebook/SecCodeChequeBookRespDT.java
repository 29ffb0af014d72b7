/*
 * Holds two string values, showRecName and formFlag, with plain accessors on top of the inherited
 * error message and code; a value that was never set reads as null.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class SecCodeChequeBookRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String showRecName;
	private String formFlag;

	public String getFormFlag() {
		return formFlag;
	}

	public String getShowRecName() {
		return showRecName;
	}

	public void setFormFlag(String formFlag) {
		this.formFlag = formFlag;
	}

	public void setShowRecName(String showRecName) {
		this.showRecName = showRecName;
	}

	@Override
	public String toString() {
		// Prints both fields followed by the inherited error message and code, read through their
		// getters.
		return "SecCodeChequeBookRespDT [showRecName=" + showRecName + ", formFlag=" + formFlag + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	

}
