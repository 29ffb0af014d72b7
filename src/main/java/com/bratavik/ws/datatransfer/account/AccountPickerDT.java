/*
 * Holds one account as strings: balances, number, currency code and description, plus the
 * overdraft and ibanBan fields, which the fillers here leave to their setters. Two fillers copy
 * slots 2, 5, 9, 10, 15 and 18 of a positional Object[] into these fields and map null slots to an
 * empty string. AccountDT overrides both fillers to read more slots. getCurrencyCode is the one
 * getter that changes state.
 */
package com.bratavik.ws.datatransfer.account;

import java.io.Serializable;

public class AccountPickerDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String desEng;
	private String availableBalance;
	private String currentBalance;
	private String accountNumber;
	private String currencyCode;
	private String overdrawnAccount;
	private String overdrawnAccountCurrentBalance;

	private String ibanBan;
	private String currencyDesc;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getCurrencyCode() {
		// Replaces a null code with a new empty string and keeps it in the field, so this getter
		// never returns null. toString reads the field directly, so it shows null until the first
		// call here or a set.
		if (currencyCode == null)
			currencyCode = new String();
		return currencyCode;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getCurrentBalance() {
		return currentBalance;
	}

	public String getDesEng() {
		return desEng;
	}

	public String getIbanBan() {
		return ibanBan;
	}

	public String getOverdrawnAccount() {
		return overdrawnAccount;
	}

	public String getOverdrawnAccountCurrentBalance() {
		return overdrawnAccountCurrentBalance;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setIbanBan(String ibanBan) {
		this.ibanBan = ibanBan;
	}

	public void setOverdrawnAccount(String overdrawnAccount) {
		this.overdrawnAccount = overdrawnAccount;
	}

	public void setOverdrawnAccountCurrentBalance(String overdrawnAccountCurrentBalance) {
		this.overdrawnAccountCurrentBalance = overdrawnAccountCurrentBalance;
	}

	/**
	 * Needs an array of at least 19 entries. Each of slots 2, 5, 9, 10, 15 and 18 becomes "" when
	 * null and its toString() otherwise. For example, a row whose slot 9 holds the Double 150.5
	 * stores availableBalance as "150.5".
	 */
	public void setStructableAttributes(Object[] structArray) {

		setCurrencyCode(structArray[2] == null ? "" : structArray[2].toString());
		setDesEng(structArray[5] == null ? "" : structArray[5].toString());
		setAvailableBalance(structArray[9] == null ? "" : structArray[9].toString());
		setCurrentBalance(structArray[10] == null ? "" : structArray[10].toString());
		setCurrencyDesc(structArray[15] == null ? "" : structArray[15].toString());
		setAccountNumber(structArray[18] != null ? structArray[18].toString() : "");
	}

	/**
	 * Does the same copying as setStructableAttributes, so both entry points give equal results on
	 * this class. AccountDT overrides each one separately.
	 */
	public void setStructableAttributesCurrBall(Object[] structArray) {

		setCurrencyCode(structArray[2] == null ? "" : structArray[2].toString());
		setDesEng(structArray[5] == null ? "" : structArray[5].toString());
		setAvailableBalance(structArray[9] == null ? "" : structArray[9].toString());
		setCurrentBalance(structArray[10] == null ? "" : structArray[10].toString());
		setCurrencyDesc(structArray[15] == null ? "" : structArray[15].toString());
		setAccountNumber(structArray[18] != null ? structArray[18].toString() : "");
	}

	@Override
	public String toString() {
		return "AccountPickerDT [desEng=" + desEng + ", availableBalance=" + availableBalance + ", currentBalance="
				+ currentBalance + ", accountNumber=" + accountNumber + ", currencyCode=" + currencyCode
				+ ", overdrawnAccount=" + overdrawnAccount + ", overdrawnAccountCurrentBalance="
				+ overdrawnAccountCurrentBalance + ", ibanBan=" + ibanBan + ", currencyDesc=" + currencyDesc + "]";
	}

}
