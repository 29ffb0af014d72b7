/*
 * Response carrying a list of CurrencyTransDT entries plus the inherited error code and message.
 * The list is created on first access, so addCurrencyList can append to a new instance, while
 * toString prints null if the list was never touched.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CurrencyTransRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 6478922599037473159L;

	private List<CurrencyTransDT> currencyList;

	public void addCurrencyList(CurrencyTransDT currencyTransDT) {
		getCurrencyList().add(currencyTransDT);
	}

	public List<CurrencyTransDT> getCurrencyList() {
		if (currencyList == null)
			currencyList = new ArrayList<CurrencyTransDT>();
		return currencyList;
	}

	@Override
	public String toString() {
		return "CurrencyTransRespDT [currencyList=" + currencyList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
