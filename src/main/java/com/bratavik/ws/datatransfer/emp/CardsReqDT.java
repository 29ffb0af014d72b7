/*
 * Request that adds a branch code, card type, status, a pmaskPan value and a card number to the
 * shared request fields. It is used to select cards.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * All five values are optional strings as far as this class is concerned. Any that are left
	 * unset stay null.
	 */
	private String branchCode, cardType, status, pmaskPan, cardNumber;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCardType() {
		return cardType;
	}

	public String getPmaskPan() {
		return pmaskPan;
	}

	public String getStatus() {
		return status;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setPmaskPan(String pmaskPan) {
		this.pmaskPan = pmaskPan;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Unlike CardsDT, this toString prints cardNumber and pmaskPan as stored. Then it appends
		// the inherited request fields through super.toString().
		return "CardsReqDT [branchCode=" + branchCode + ", cardType=" + cardType + ", status=" + status + ", pmaskPan="
				+ pmaskPan + ", cardNumber=" + cardNumber + ", toString()=" + super.toString() + "]";
	}

}
