/*
 * Response object that collects three lists on top of the ResponseCommonDT fields: bill-pay
 * entries, AccountDT accounts and TopUpDT top-ups. Each list starts null and is created by its
 * getter on first access. Each add method goes through that getter, so callers can add without any
 * setup and the getters never return null.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class BillPayRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BillPayDT> billPayList;
	private List<AccountDT> AccountList;
	private List<TopUpDT> topUpList;

	public void addAccount(AccountDT AccountDT) {
		getAccountList().add(AccountDT);
	}

	public void addBillPayList(BillPayDT billPayDT) {
		getBillPayList().add(billPayDT);
	}

	public void addTopUpList(TopUpDT topUpDT) {
		getTopUpList().add(topUpDT);
	}

	public List<AccountDT> getAccountList() {
		if (AccountList == null) {
			AccountList = new ArrayList<AccountDT>();
		}
		return AccountList;
	}

	public List<BillPayDT> getBillPayList() {
		if (billPayList == null) {
			billPayList = new ArrayList<BillPayDT>();
		}
		return billPayList;
	}

	public List<TopUpDT> getTopUpList() {
		if (topUpList == null) {
			topUpList = new ArrayList<TopUpDT>();
		}
		return topUpList;
	}
}
