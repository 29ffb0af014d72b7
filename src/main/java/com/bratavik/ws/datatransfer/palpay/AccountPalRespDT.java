/*
 * Response carrying two lazily created lists, one of account.AccountDT entries and one of
 * ServicesPalDT entries, on top of what ResponseCommonDT holds; callers append through the add
 * methods.
 */
package com.bratavik.ws.datatransfer.palpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class AccountPalRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<AccountDT> accountDT;
	private List<ServicesPalDT> services; 

	public void addAccountDT(AccountDT accountDetailsPalDT) {
		getAccountDT().add(accountDetailsPalDT);
	}
	
	public void addServices(ServicesPalDT services) {
		getServices().add(services);
	}
	
	/**
	 * Creates the list on the first call. Both add methods go through these getters, so appending
	 * never meets a null list.
	 */
	public List<AccountDT> getAccountDT() {
		if (accountDT == null) {
			accountDT = new ArrayList<AccountDT>();
		}
		return accountDT;
	}
	
	public List<ServicesPalDT> getServices() {
		if (services == null) {
			services = new ArrayList<ServicesPalDT>();
		}
		return services;
	}

	/**
	 * Reads the fields directly, so a list that was never touched prints as null rather than [].
	 */
	@Override
	public String toString() {
		return "AccountPalRespDT [accountDT=" + accountDT + ", services=" + services + "]";
	}

}
