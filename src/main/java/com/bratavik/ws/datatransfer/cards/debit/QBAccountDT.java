/*
 * Pairs an account string with a formatted form of it as one serializable entry for
 * QBAccountRespDT's lists; no formatting happens here, so formatedAccount holds whatever the
 * producer set.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import java.io.Serializable;

public class QBAccountDT implements Serializable {
	
	/**
	 * Serial Version Id for Serialization
	 */
	private static final long serialVersionUID = 1L;

	private String primaryAccount;
	private String formatedAccount;
	

	public String getFormatedAccount() {
		return formatedAccount;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public void setFormatedAccount(String formatedAccount) {
		this.formatedAccount = formatedAccount;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}
	
	
	@Override
	public String toString() {
		// Prints both fields, with null for any left unset.
		return "QBAccountDT [primaryAccount=" + primaryAccount + ", formatedAccount=" + formatedAccount + "]";
	}

}
