package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * The currencies offered for saving accounts.
 */
public class CurrencyRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CurrencyDT> currencyDT;

	/**
	 * Never returns null: an absent list is created empty on first call, and the live list is
	 * returned.
	 */
	public List<CurrencyDT> getCurrencyDT() {
		if (currencyDT == null) {
			currencyDT = new ArrayList<CurrencyDT>();
		}
		return currencyDT;
	}

	@Override
	public String toString() {
		return "CurrencyRespDT [currencyDT=" + currencyDT + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
