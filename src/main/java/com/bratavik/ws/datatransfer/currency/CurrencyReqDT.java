package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request naming a currency, for the saving account currencies and their rates.
 */
public class CurrencyReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currencyCode;

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Override
	public String toString() {
		return "CurrencyReqDT [currencyCode=" + currencyCode + ", toString()=" + super.toString() + "]";
	}

}
