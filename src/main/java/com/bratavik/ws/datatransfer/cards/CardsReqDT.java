/*
 * Carries a card request's shadow account and branch code as unchecked strings on top of the
 * shared request fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardsReqDT extends RequestCommonDT {
	
	/**
	 * Serial Version Id for Serialization
	 */
	private static final long serialVersionUID = 1L;
	private String shadowAccount;
	private String branchCode;
	
	
	public String getBranchCode() {
		return branchCode;
	}
	public String getShadowAccount() {
		return shadowAccount;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}
	
	@Override
	public String toString() {
		// Appends the parent's toString output, so the shared request fields appear after
		// branchCode and shadowAccount.
		return "CardsReqDT [branchCode=" + branchCode + ", shadowAccount=" + shadowAccount + ", toString()="
				+ super.toString() + "]";
	}

	
	
}
