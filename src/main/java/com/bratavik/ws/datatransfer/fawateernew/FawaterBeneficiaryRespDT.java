/*
 * Response holding custom fields, accounts and a nested services response. The two lists are
 * created lazily on first access, so callers can append without checking for null.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class FawaterBeneficiaryRespDT extends ResponseCommonDT {

	private List<FawateerCustomField> fawateerCustomField;
	private List<AccountDT> accountList;
	private ServicesLiteRespDT servicesList;

	/**
	 * This goes through the getter rather than the field, so the list exists before add. Using the
	 * field directly would throw NullPointerException on a fresh object.
	 */
	public void addAccount(AccountDT accountDT) {
		getAccountList().add(accountDT);
	}

	public void addFawateerCustomField(FawateerCustomField customField) {
		getFawateerCustomField().add(customField);
	}

	public List<AccountDT> getAccountList() {
		if (accountList == null) {
			accountList = new ArrayList<AccountDT>();
		}
		return accountList;
	}

	public List<FawateerCustomField> getFawateerCustomField() {
		if (fawateerCustomField == null) {
			fawateerCustomField = new ArrayList<FawateerCustomField>();
		}
		return fawateerCustomField;
	}

	public ServicesLiteRespDT getServicesList() {
		return servicesList;
	}

	/**
	 * Passing null is allowed: the next getFawateerCustomField call replaces it with a new empty
	 * list. The account list has no setter, so it can only be filled through addAccount or the
	 * list returned by getAccountList.
	 */
	public void setFawateerCustomField(List<FawateerCustomField> fawateerCustomField) {
		this.fawateerCustomField = fawateerCustomField;
	}

	public void setServicesList(ServicesLiteRespDT servicesList) {
		this.servicesList = servicesList;
	}

	@Override
	public String toString() {
		// Reads the fields directly, not through the getters, so a list that was never touched
		// prints as "null" rather than "[]".
		return "FawaterBeneficiaryRespDT [fawateerCustomField=" + fawateerCustomField + ", accountList=" + accountList
				+ ", servicesList=" + servicesList + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
