/*
 * Serializable record of five strings with plain getters and setters. It carries the same five
 * fields as MurabahaDetailsRespDT, without that class's extra fields, and MurabahaRespDT collects
 * it into a list.
 */
package com.bratavik.ws.datatransfer.murabaha;

import java.io.Serializable;

public class MurabahaDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String accounttNo;
	/**
	 * balance is text, not a number; nothing here parses or validates it.
	 */
	private String balance;
	private String branchCode;
	private String refKey;
	private String status;

	public String getAccounttNo() {
		return accounttNo;
	}

	public String getBalance() {
		return balance;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getRefKey() {
		return refKey;
	}

	public String getStatus() {
		return status;
	}

	public void setAccounttNo(String accounttNo) {
		this.accounttNo = accounttNo;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
