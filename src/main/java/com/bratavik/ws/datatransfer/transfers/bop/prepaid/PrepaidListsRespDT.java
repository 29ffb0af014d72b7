/*
 * Collects the prepaid cards and accounts for one response in two lists created on first use, next
 * to the shared response fields. The add methods go through the getters, so each list exists
 * before its first entry.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class PrepaidListsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;
	private List<PrepaidCardDT> cardList;
	private List<AccountDT> accountList;

	public void addAccount(AccountDT e) {
		getAccountList().add(e);
	}

	public void addCardList(PrepaidCardDT e) {
		getCardList().add(e);
	}

	/**
	 * Never returns null, and returns the stored list itself, so changes made through it stay in
	 * this object.
	 */
	public List<AccountDT> getAccountList() {

		if (accountList == null) {
			accountList = new ArrayList<AccountDT>();
		}
		return accountList;
	}

	/**
	 * Follows the same lazy pattern as getAccountList; entries added through the result are kept
	 * here.
	 */
	public List<PrepaidCardDT> getCardList() {
		if (cardList == null) {
			cardList = new ArrayList<PrepaidCardDT>();
		}
		return cardList;
	}

	@Override
	public String toString() {
		// Uses the label ListsRespDT and reads the fields directly, so an untouched list prints as
		// null.
		return "ListsRespDT [accountList=" + accountList + ", cardList=" + cardList + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
