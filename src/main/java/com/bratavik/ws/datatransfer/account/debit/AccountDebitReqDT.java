/*
 * Request that adds a branch code, a whereStatment string and a fromAccount to the common request
 * fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class AccountDebitReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String whereStatment;
	private String fromAccount;

	public String getBranchCode() {
		return branchCode;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getWhereStatment() {
		return whereStatment;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setWhereStatment(String whereStatment) {
		this.whereStatment = whereStatment;
	}

	/**
	 * Ends with super.toString(), so the output nests the inherited request fields inside this
	 * class's brackets.
	 */
	@Override
	public String toString() {
		return "AccountDebitReqDT [branchCode=" + branchCode + ", whereStatment=" + whereStatment + ", fromAccount="
				+ fromAccount + ", toString()=" + super.toString() + "]";
	}

}
