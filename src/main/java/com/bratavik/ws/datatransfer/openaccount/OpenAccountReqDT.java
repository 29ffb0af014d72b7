/*
 * Carries just a ledger code and a currency code on top of the common request fields from
 * RequestCommonDT. Both are plain strings, stored without checks and null until set.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class OpenAccountReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String currencyCode;

	private String ledgerCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

	/**
	 * Lists its own two fields first, then appends the parent's toString output.
	 */
	@Override
	public String toString() {
		return "OpenAccountReqDT [ledgerCode=" + ledgerCode + ", currencyCode=" + currencyCode + ", toString()="
				+ super.toString() + "]";
	}

}
