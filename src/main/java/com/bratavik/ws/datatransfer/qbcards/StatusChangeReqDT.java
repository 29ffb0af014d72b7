/*
 * Request naming a card and branch with an action and a status value, added to the fields of
 * RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class StatusChangeReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNumber;
	/**
	 * action and status are free text; no allowed values or pairing between them is checked here,
	 * so the reading code decides what each means.
	 */
	private String action;
	private String status;

	public String getAction() {
		return action;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// The text ends with RequestCommonDT's own toString, so inherited request values appear in
		// the same line.
		return "StatusChangeReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", action=" + action
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}

}
