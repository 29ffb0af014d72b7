package com.bratavik.ws.datatransfer.currency;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

/**
 * The saving account rates for one currency.
 */
public class AccountRateRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountRateDT> accountRateDT;

	/**
	 * Never returns null: an absent list is created empty on first call, and the live list is
	 * returned.
	 */
	public List<AccountRateDT> getAccountRateDT() {
		if (accountRateDT == null) {
			accountRateDT = new ArrayList<AccountRateDT>();
		}
		return accountRateDT;
	}

	@Override
	public String toString() {
		return "AccountRateRespDT [accountRateDT=" + accountRateDT + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
