/*
 * Response describing one card through its cardNumHide, cardType, cardLimit, balance, companyName,
 * settlAccount and iniFlag strings. It also carries a list of AccountDT records and the inherited
 * error fields. The account list is created on first access through getAccountPickerList or
 * addAccountPicker, so callers can append without setup. toString reads the field directly and
 * prints null when the list was never requested.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class AccountPickerCardRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	/**
	 * Stays null until first accessed. No setter exists, so the list returned by the getter is the
	 * only way to fill it.
	 */
	private List<AccountDT> accountPickerList;

	private String cardNumHide;
	private String cardType;
	private String cardLimit;
	private String balance;
	private String companyName;
	private String settlAccount;
	private String iniFlag;

	/**
	 * Goes through getAccountPickerList so that the list exists before the add.
	 */
	public void addAccountPicker(AccountDT accountDT) {
		getAccountPickerList().add(accountDT);
	}

	public List<AccountDT> getAccountPickerList() {
		if (accountPickerList == null)
			accountPickerList = new ArrayList<AccountDT>();
		return accountPickerList;
	}

	public String getBalance() {
		return balance;
	}

	public String getCardLimit() {
		return cardLimit;
	}

	public String getCardNumHide() {
		return cardNumHide;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getIniFlag() {
		return iniFlag;
	}

	public String getSettlAccount() {
		return settlAccount;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCardLimit(String cardLimit) {
		this.cardLimit = cardLimit;
	}

	public void setCardNumHide(String cardNumHide) {
		this.cardNumHide = cardNumHide;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setIniFlag(String iniFlag) {
		this.iniFlag = iniFlag;
	}

	public void setSettlAccount(String settlAccount) {
		this.settlAccount = settlAccount;
	}

	@Override
	public String toString() {
		return "AccountPickerCardRespDT [accountPickerList=" + accountPickerList + ", cardNumHide=" + cardNumHide
				+ ", cardType=" + cardType + ", cardLimit=" + cardLimit + ", balance=" + balance + ", companyName="
				+ companyName + ", settlAccount=" + settlAccount + ", iniFlag=" + iniFlag + "]";
	}

}
