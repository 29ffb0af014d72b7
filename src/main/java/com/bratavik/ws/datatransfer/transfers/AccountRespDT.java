/*
 * Carries a list of AccountDT entries plus two string attributes, on top of the error fields
 * inherited from ResponseCommonDT. The list is created on first access, so callers add entries
 * through addAccount or the getter and never get a null list from either.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class AccountRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<AccountDT> accountList;
	private String achFlag;
	private String currDesc;

	public void addAccount(AccountDT accountDT) {
		this.getAccountList().add(accountDT);
	}

	/**
	 * This getter is the only place the list is created, and addAccount relies on it to avoid a
	 * null list.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<AccountDT>();
		return accountList;
	}

	public String getAchFlag() {
		return achFlag;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public void setAchFlag(String achFlag) {
		this.achFlag = achFlag;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	@Override
	public String toString() {
		// Reads the field directly rather than the getter, so a response that never had an account
		// added prints accountList=null.
		return "AccountRespDT [accountList=" + accountList + ", currDesc=" + currDesc + ", achFlag=" + achFlag
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
