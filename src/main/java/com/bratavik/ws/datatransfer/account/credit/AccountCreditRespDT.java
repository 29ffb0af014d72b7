/*
 * Response holding a list of AccountCreditReqDT entries plus the inherited error code and message.
 */
package com.bratavik.ws.datatransfer.account.credit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class AccountCreditRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<AccountCreditReqDT> accountDebit;

	/**
	 * Creates the list on the first add, because getAccountDebit itself returns null until an add
	 * or setAccountDebit has run.
	 */
	public void addAccountDebitDT(AccountCreditReqDT accountDebit) {
		if (this.accountDebit == null)
			this.accountDebit = new ArrayList<AccountCreditReqDT>();
		getAccountDebit().add(accountDebit);
	}

	public List<AccountCreditReqDT> getAccountDebit() {
		return accountDebit;
	}

	/**
	 * Stores the caller's list itself, so later addAccountDebitDT calls append to that same list.
	 */
	public void setAccountDebit(List<AccountCreditReqDT> accountDebit) {
		this.accountDebit = accountDebit;
	}

	@Override
	public String toString() {
		return "AccountDebitRespDT [accountDebit=" + accountDebit + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
