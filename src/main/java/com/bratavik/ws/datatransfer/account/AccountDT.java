/*
 * Extends the account picker record with two preference fields, and widens both array-based
 * fillers so that a row of at least 24 slots also fills ibanBan and preferTotals. Callers pass a
 * positional Object[] to setStructableAttributes or setStructableAttributesCurrBall, which copy
 * chosen slots into the inherited string fields. preferCurDesc is set only through its setter.
 */
package com.bratavik.ws.datatransfer.account;

import java.io.Serializable;

public class AccountDT extends AccountPickerDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String preferCurDesc;
	private String preferTotals;

	public String getPreferCurDesc() {
		return preferCurDesc;
	}

	public String getPreferTotals() {
		return preferTotals;
	}

	public void setPreferCurDesc(String preferCurDesc) {
		this.preferCurDesc = preferCurDesc;
	}

	public void setPreferTotals(String preferTotals) {
		this.preferTotals = preferTotals;
	}

	@Override
	public void setStructableAttributes(Object[] structArray) {
		setCurrencyCode(structArray[2] == null ? "" : structArray[2].toString());
		setDesEng(structArray[5] == null ? "" : structArray[5].toString());
		setAvailableBalance(structArray[9] == null ? "" : structArray[9].toString());
		setCurrentBalance(structArray[10] == null ? "" : structArray[10].toString());
		setCurrencyDesc(structArray[15] == null ? "" : structArray[15].toString());
		setAccountNumber(structArray[18] == null ? "" : structArray[18].toString());
		setIbanBan(structArray[21] == null ? "" : structArray[21].toString());
		setPreferTotals(structArray[23] != null ? structArray[23].toString() : "");
	}

	@Override
	public void setStructableAttributesCurrBall(Object[] structArray) {
		setCurrencyCode(structArray[2] == null ? "" : structArray[2].toString());
		setDesEng(structArray[5] == null ? "" : structArray[5].toString());
		setAvailableBalance(structArray[9] == null ? "" : structArray[9].toString());
		setCurrentBalance(structArray[10] == null ? "" : structArray[10].toString());
		setAccountNumber(structArray[18] == null ? "" : structArray[18].toString());
		setCurrencyDesc(structArray[15] == null ? "" : structArray[15].toString());
		setIbanBan(structArray[21] == null ? "" : structArray[21].toString());
		setPreferTotals(structArray[23] != null ? structArray[23].toString() : "");
	}

	@Override
	public String toString() {
		return "AccountDT [getPreferTotals()=" + getPreferTotals() + ", getPreferCurDesc()=" + getPreferCurDesc()
				+ ", getCurrencyDesc()=" + getCurrencyDesc() + ", getDesEng()=" + getDesEng()
				+ ", getAvailableBalance()=" + getAvailableBalance() + ", getAccountNumber()=" + getAccountNumber()
				+ ", getOverdrawnAccount()=" + getOverdrawnAccount() + ", getCurrencyCode()=" + getCurrencyCode()
				+ ", getIbanBan()=" + getIbanBan() + "]";
	}

}
