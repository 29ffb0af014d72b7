/*
 * Response that gathers account, ledger, currency and branch lists together with a currency
 * description, minimum amount, secCode and terms text. Each list starts as null and is created on
 * first access by its getter. The add methods go through those getters, so callers can add items
 * without setting up any list first. The string fields are held exactly as given.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.currency.CurrencyDT;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountDT> accountList;

	private List<LedgerDT> ledgerDt;

	private List<CurrencyDT> currencyDt;

	private List<BranchDT> branchDt;

	private String currencyDesc;

	private String minAmount;

	private String secCode;

	private String termsAndConditions;

	/**
	 * For example, on a fresh object addAccount(a) calls getAccountList(), which creates an empty
	 * ArrayList, then adds a, leaving a list of size 1.
	 */
	public void addAccount(AccountDT dt) {
		getAccountList().add(dt);
	}

	public void addBranchDt(BranchDT dt) {
		getBranchDt().add(dt);
	}

	public void addCurrencyDt(CurrencyDT dt) {
		getCurrencyDt().add(dt);
	}

	public void addLedgerDt(LedgerDT dt) {
		getLedgerDt().add(dt);
	}

	/**
	 * Returns the live list rather than a copy, so items a caller adds to or removes from it
	 * change this object's contents.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null) {
			accountList = new ArrayList<AccountDT>();
		}
		return accountList;
	}

	public List<BranchDT> getBranchDt() {
		if (branchDt == null) {
			branchDt = new ArrayList<BranchDT>();
		}
		return branchDt;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public List<CurrencyDT> getCurrencyDt() {
		if (currencyDt == null) {
			currencyDt = new ArrayList<CurrencyDT>();
		}
		return currencyDt;
	}

	public List<LedgerDT> getLedgerDt() {
		if (ledgerDt == null) {
			ledgerDt = new ArrayList<LedgerDT>();
		}
		return ledgerDt;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getSecCode() {
		return secCode;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}

	/**
	 * Reads the list fields directly rather than through the getters. A list never touched prints
	 * as null, while one that was fetched but left empty prints as [].
	 */
	@Override
	public String toString() {
		return "OpenAccountRespDT [accountList=" + accountList + ", ledgerDt=" + ledgerDt + ", currencyDt="
				+ currencyDt + ", branchDt=" + branchDt + ", currencyDesc=" + currencyDesc + ", minAmount=" + minAmount
				+ ", secCode=" + secCode + ", termsAndConditions=" + termsAndConditions + ", toString()="
				+ super.toString() + "]";
	}
	
}
