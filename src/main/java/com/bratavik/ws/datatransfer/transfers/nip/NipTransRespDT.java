/*
 * Holds the lists a transfer response returns (accounts, currencies, banks and beneficiaries) on
 * top of ResponseCommonDT's common fields. Each list is created empty the first time its getter is
 * called, and each add method goes through that getter, so callers never get null from the getters
 * or add methods. There are no setters, so a list can only be filled by the add methods or by
 * changing the live list a getter returns.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;
import com.bratavik.ws.datatransfer.bank.BankDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;
import java.util.List;

public class NipTransRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;
	/**
	 * Stays null until getAccountList or addAccount runs.
	 */
	private List<AccountDT> accountList;
	private List<CurrencyTransDT> currencyList;
	private List<BankDT> bankDt;
	private List<BeneficiaryDT> beneficiaryDT;

	/**
	 * Goes through the getter so the list exists first; a first call on a fresh object makes a
	 * list of size one.
	 */
	public void addAccount(AccountDT accountDT) {
		getAccountList().add(accountDT);
	}

	public void addBankDt(BankDT bankDt) {
		getBankDt().add(bankDt);
	}

	public void addBeneficiaryDT(BeneficiaryDT beneficiaryDT) {
		getBeneficiaryDT().add(beneficiaryDT);
	}

	public void addCurrencyList(CurrencyTransDT currencyTransDT) {
		getCurrencyList().add(currencyTransDT);
	}

	/**
	 * Lazily creates the list and returns the same instance on every later call, so changes made
	 * through the returned list are part of this response.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<AccountDT>();

		return accountList;
	}

	public List<BankDT> getBankDt() {
		if (bankDt == null)
			bankDt = new ArrayList<BankDT>();

		return bankDt;
	}

	public List<BeneficiaryDT> getBeneficiaryDT() {
		if (beneficiaryDT == null)
			beneficiaryDT = new ArrayList<BeneficiaryDT>();

		return beneficiaryDT;
	}

	public List<CurrencyTransDT> getCurrencyList() {
		if (currencyList == null)
			currencyList = new ArrayList<CurrencyTransDT>();

		return currencyList;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a list nobody touched
		// prints as "null" instead of "[]"; it also adds the inherited error message and error
		// code.
		return "NipTransRespDT [accountList=" + accountList + ", currencyList=" + currencyList + ", bankDt=" + bankDt
				+ ", beneficiaryDT=" + beneficiaryDT + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
