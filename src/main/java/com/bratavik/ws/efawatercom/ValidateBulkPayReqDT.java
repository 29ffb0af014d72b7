/*
 * Carries a bulk payment validation request on top of RequestCommonDT. It holds a branch code and
 * an account plus untyped lists of due, paid, minimum, maximum and fee amounts. Nothing here
 * checks the length of the lists or the type of their elements.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ValidateBulkPayReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String braCode;
	private String account;
	/**
	 * These four lists start empty, but their setters accept null, and the getters then return it.
	 */
	private List dueAmounts = new ArrayList();
	private List paidAmounts = new ArrayList();
	private List minAmounts = new ArrayList();
	private List maxAmounts = new ArrayList();
	private List feesAmounts;

	public String getAccount() {
		return account;
	}

	public String getBraCode() {
		return braCode;
	}

	public List getDueAmounts() {
		return dueAmounts;
	}

	public List getFeesAmounts() {
		// Only feesAmounts is created on first read and stored, so this getter never returns null,
		// even after setFeesAmounts(null).
		if (feesAmounts == null) {
			feesAmounts = new ArrayList();
		}
		return feesAmounts;
	}

	public List getMaxAmounts() {
		return maxAmounts;
	}

	public List getMinAmounts() {
		return minAmounts;
	}

	public List getPaidAmounts() {
		return paidAmounts;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setDueAmounts(List dueAmounts) {
		this.dueAmounts = dueAmounts;
	}

	public void setFeesAmounts(List feesAmounts) {
		this.feesAmounts = feesAmounts;
	}

	public void setMaxAmounts(List maxAmounts) {
		this.maxAmounts = maxAmounts;
	}

	public void setMinAmounts(List minAmounts) {
		this.minAmounts = minAmounts;
	}

	public void setPaidAmounts(List paidAmounts) {
		this.paidAmounts = paidAmounts;
	}

	@Override
	public String toString() {
		// Prints feesAmounts straight from the field, so it shows null until getFeesAmounts has
		// run. The parent's toString is appended last.
		return "ValidateBulkPayReqDT [braCode=" + braCode + ", account=" + account + ", dueAmounts=" + dueAmounts
				+ ", paidAmounts=" + paidAmounts + ", minAmounts=" + minAmounts + ", maxAmounts=" + maxAmounts
				+ ", feesAmounts=" + feesAmounts + ", toString()=" + super.toString() + "]";
	}

}
