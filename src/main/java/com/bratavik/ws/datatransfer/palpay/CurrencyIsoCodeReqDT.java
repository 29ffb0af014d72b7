/*
 * Serializable request carrying one currency code string.
 */
package com.bratavik.ws.datatransfer.palpay;

import java.io.Serializable;

public class CurrencyIsoCodeReqDT implements Serializable{
	

	private static final long serialVersionUID = 1L;
	String CurCode;

	public String getCurCode() {
		return CurCode;
	}

	/**
	 * The parameter is curCode and the field is CurCode, so the unqualified assignment still
	 * targets the field.
	 */
	public void setCurCode(String curCode) {
		CurCode = curCode;
	}

	@Override
	public String toString() {
		return "CurrencyIsoCodeReqDT [CurCode=" + CurCode + "]";
	}

	
}
