/*
 * Carries fixed rates, currencies and account rates for a rates request, plus the inherited error
 * code and message. Each list is created by its getter on first access, and each add method
 * appends through that getter, so a getter never returns null.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.currency.AccountRateDT;
import com.bratavik.ws.datatransfer.currency.FixdRateDT;

import java.util.ArrayList;
import java.util.List;

public class RatesRespDT extends ResponseCommonDT {

	
	private List<FixdRateDT> fixdRateList;
	private List<CurrencyDT> currencyDT;
	private List<AccountRateDT> accountRateDT;
	
	/**
	 * 
	 * @param accountRateDT
	 */
	public void addAccountRateDT(AccountRateDT accountRateDT) {
		// Appends to the list returned by getAccountRateDT, which creates that list first if this
		// is the first item.
		getAccountRateDT().add(accountRateDT);
	}
	 
	/**
	 * 
	 * @param currencyDT
	 */
	public void addCurrencyDT(CurrencyDT currencyDT) {
		getCurrencyDT().add(currencyDT);
	}
	
	/**
	 * 
	 * @param fixdRateDT
	 */
	public void addFixdRateList(FixdRateDT fixdRateDT) {
		getFixdRateList().add(fixdRateDT);
	}

	/**
	 * @return the accountRateDT
	 */
	public List<AccountRateDT> getAccountRateDT() {
		if(accountRateDT == null)
			accountRateDT = new ArrayList<AccountRateDT>();
		return accountRateDT;
	}

	/**
	 * @return the currencyDT
	 */
	public List<CurrencyDT> getCurrencyDT() {
		if(currencyDT == null)
			currencyDT = new ArrayList<CurrencyDT>();
		return currencyDT;
	}

	/**
	 * @return the fixdRateList
	 */
	public List<FixdRateDT> getFixdRateList() {
		if(fixdRateList == null)
			fixdRateList = new ArrayList<FixdRateDT>();
		return fixdRateList;
	}

	
	@Override
	public String toString()
	{
		// Reads the fields directly, so lists that were never requested print as null; the error
		// values come from the inherited getters.
		return "RatesRespDT [fixdRateList=" + fixdRateList + ", currencyDT=" + currencyDT + ", accountRateDT=" + accountRateDT + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

	
}
