/*
 * Returns two separate lists of account entries, a main one and a secondary one, beside the
 * inherited error fields. Each list is created lazily by its getter, and each add method goes
 * through that getter, so adding works on a fresh instance.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBAccountRespDT extends ResponseCommonDT implements Serializable {
	/**
	 * Serial Version Id for Serialization
	 */
	private static final long serialVersionUID = 1L;

	private List<QBAccountDT> accountList;
	private List<QBAccountDT> secAccountList;

	public void addAccountList(QBAccountDT qBAccountDT) {
		getAccountList().add(qBAccountDT);
	}

	public void addSecAccountList(QBAccountDT qBAccountDT) {
		getSecAccountList().add(qBAccountDT);
	}

	/**
	 * Returns the stored list itself, never null; the two lists are independent, so adding to one
	 * leaves the other untouched.
	 */
	public List<QBAccountDT> getAccountList() {

		if (this.accountList == null) {
			this.accountList = new ArrayList<QBAccountDT>();
		}

		return this.accountList;
	}

	public List<QBAccountDT> getSecAccountList() {

		if (this.secAccountList == null) {
			this.secAccountList = new ArrayList<QBAccountDT>();
		}

		return this.secAccountList;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so a list never accessed prints as null, e.g. after only
		// addAccountList calls the output ends secAccountList=null.
		return "QBAccountRespDT [accountList=" + accountList + ", secAccountList=" + secAccountList
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
