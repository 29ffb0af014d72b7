/*
 * Holds the inputs for a limit check on a transfer: the debit and credit accounts, the amount, two
 * flags, a process id and an auto-commit value, added to the common request fields of
 * RequestCommonDT. Every value is a free string set through its setter; nothing here validates,
 * pairs or converts them.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class NipLimitReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	// nip limit check
	private String amtFlag;
	/**
	 * Kept as a string, like the flags, so no true/false meaning is enforced here.
	 */
	private String autoCommit;
	private String creditAccount;
	private String debitAccount;
	private String exchFalg;
	private String processId;
	/**
	 * The amount stays text; a value such as "250.00" is passed on exactly as given.
	 */
	private String transferAmount;

	public String getAmtFlag() {
		return amtFlag;
	}

	public String getAutoCommit() {
		return autoCommit;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getExchFalg() {
		return exchFalg;
	}

	public String getProcessId() {
		return processId;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public void setAmtFlag(String amtFlag) {
		this.amtFlag = amtFlag;
	}

	public void setAutoCommit(String autoCommit) {
		this.autoCommit = autoCommit;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setExchFalg(String exchFalg) {
		this.exchFalg = exchFalg;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	@Override
	public String toString() {
		// Prints all seven of this class's fields and none of the inherited ones.
		return "NipLimitReqDT [debitAccount=" + debitAccount + ", creditAccount=" + creditAccount + ", transferAmount="
				+ transferAmount + ", amtFlag=" + amtFlag + ", exchFalg=" + exchFalg + ", processId=" + processId
				+ ", autoCommit=" + autoCommit + "]";
	}

}
