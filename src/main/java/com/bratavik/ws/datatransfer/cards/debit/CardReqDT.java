/*
 * Describes a debit card request: card number, request id, branch, primary account and three flag
 * strings, added to the common request fields. Every field is a nullable string with no
 * validation, so the values the flags take are settled by the code that reads them, not here.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Declares Serializable itself; if RequestCommonDT is not serializable, its state is not written
 * and is rebuilt through its no-argument constructor on reading.
 */
public class CardReqDT extends RequestCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * blocked, primaryAccountFlag and deleteFlag are flags held as strings, so writer and reader
	 * must agree on the exact text, and an unset flag is null rather than false.
	 */
	private String blocked;
	private String branchCode;
	private String cardNumber;
	private String reqId;
	private String primaryAccount;
	private String primaryAccountFlag;
	private String deleteFlag;

	public String getBlocked() {
		return blocked;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public String getPrimaryAccountFlag() {
		return primaryAccountFlag;
	}

	public String getReqId() {
		return reqId;
	}

	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public void setPrimaryAccountFlag(String primaryAccountFlag) {
		this.primaryAccountFlag = primaryAccountFlag;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	@Override
	public String toString() {
		// Prints branchCode first instead of following declaration order, then the remaining
		// fields, and ends with the parent's toString.
		return "CardReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", reqId=" + reqId + ", blocked="
				+ blocked + ", primaryAccount=" + primaryAccount + ", primaryAccountFlag=" + primaryAccountFlag
				+ ", deleteFlag=" + deleteFlag + ", toString()=" + super.toString() + "]";
	}
}
