/*
 * Stores remarkSecCode and currencySecCode next to the error code and message inherited from
 * ResponseCommonDT, and only sets, returns and prints them.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransInsideSecCodRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String remarkSecCode;
	private String currencySecCode;

	public String getCurrencySecCode() {
		return currencySecCode;
	}

	public String getRemarkSecCode() {
		return remarkSecCode;
	}

	public void setCurrencySecCode(String currencySecCode) {
		this.currencySecCode = currencySecCode;
	}

	public void setRemarkSecCode(String remarkSecCode) {
		this.remarkSecCode = remarkSecCode;
	}

	/**
	 * Reads the inherited error fields through their getters, so the output shows whatever
	 * ResponseCommonDT returns for them.
	 */
	@Override
	public String toString() {
		return "TransInsideSecCodRespDT [remarkSecCode=" + remarkSecCode + ", currencySecCode=" + currencySecCode
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
