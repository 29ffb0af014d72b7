/*
 * Request that adds a branch code and a card currency string to the shared RequestCommonDT fields.
 * It also declares Serializable directly.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class CardAccountReqDT extends RequestCommonDT implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both values are stored exactly as set, with no check on their length or code set.
	 */
	private String branchCode;
	private String cardCurr;
	public String getBranchCode() {
		return branchCode;
	}
	public String getCardCurr() {
		return cardCurr;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setCardCurr(String cardCurr) {
		this.cardCurr = cardCurr;
	}
	@Override
	public String toString() {
		return "AccountDebitReqDT [branchCode=" + branchCode + ", cardCurr=" + cardCurr + ", toString()="
				+ super.toString() + "]";
	}

}
