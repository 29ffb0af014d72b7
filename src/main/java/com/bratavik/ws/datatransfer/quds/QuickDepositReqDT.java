/*
 * Request for a deposit holding an account number, an amount, and the back and front of a check,
 * on top of the common request fields.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class QuickDepositReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String accountNumber;

	private String amount;

	private String backOfCheck;

	/**
	 * Unlike the other fields this is a mutable StringBuffer, and the getter returns the same
	 * instance, so changes a caller makes to it are visible through this object.
	 */
	private StringBuffer fronOfCheck;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public String getBackOfCheck() {
		return backOfCheck;
	}

	public StringBuffer getFronOfCheck() {
		return fronOfCheck;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBackOfCheck(String backOfCheck) {
		this.backOfCheck = backOfCheck;
	}

	public void setFronOfCheck(StringBuffer fronOfCheck) {
		this.fronOfCheck = fronOfCheck;
	}

}
