/*
 * Request that adds a single currencyMode string, null until set, to the common request fields; it
 * does not override toString.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class CurrencyTransReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currencyMode;

	public String getCurrencyMode() {
		return currencyMode;
	}

	public void setCurrencyMode(String currencyMode) {
		this.currencyMode = currencyMode;
	}

}
