/*
 * Collects the credit cards and accounts for one response in two lists that are created on first
 * use, next to the shared response fields. Callers fill the lists one entry at a time through the
 * add methods. These go through the getters, so a list exists before its first entry.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class CreditCardListsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;
	private List<CreditCardDT> creditCardList;
	private List<AccountDT> accountList;

	public void addAccount(AccountDT e) {
		getAccountList().add(e);
	}

	public void addCreditCardList(CreditCardDT e) {
		getCreditCardList().add(e);
	}

	/**
	 * Never returns null, and returns the stored list itself, so anything added or removed through
	 * the result stays in this object.
	 */
	public List<AccountDT> getAccountList() {

		if (accountList == null) {
			accountList = new ArrayList<AccountDT>();
		}
		return accountList;
	}

	public List<CreditCardDT> getCreditCardList() {
		if (creditCardList == null) {
			creditCardList = new ArrayList<CreditCardDT>();
		}
		return creditCardList;
	}

	@Override
	public String toString() {
		// Reads the fields directly instead of through the getters, so a list that was never
		// touched prints as null rather than as an empty list.
		return "CreditCardListsRespDT [accountList=" + accountList + ", creditCardList=" + creditCardList
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
