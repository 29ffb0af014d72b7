/*
 * Response holding a list of AccountDebitReqDT entries next to the inherited error code and
 * message.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class AccountDebitRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<AccountDebitReqDT> accountDebit;

	/**
	 * Builds the list on the first add, because getAccountDebit returns null until an add or
	 * setAccountDebit has run.
	 */
	public void addAccountDebitDT(AccountDebitReqDT accountDebit) {
		if (this.accountDebit == null)
			this.accountDebit = new ArrayList<AccountDebitReqDT>();
		getAccountDebit().add(accountDebit);
	}

	public List<AccountDebitReqDT> getAccountDebit() {
		return accountDebit;
	}

	/**
	 * Keeps the caller's list itself, so later addAccountDebitDT calls append to it.
	 */
	public void setAccountDebit(List<AccountDebitReqDT> accountDebit) {
		this.accountDebit = accountDebit;
	}

	@Override
	public String toString() {
		return "AccountDebitRespDT [accountDebit=" + accountDebit + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
