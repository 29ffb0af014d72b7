/*
 * Response that carries a list of CardsDT records and a CustCardSecCode string, along with the
 * inherited error code and message. Records are added through addCardsDt, which relies on the
 * lazily created list.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardsRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<CardsDT> cardsDt;
	private String CustCardSecCode;

	public void addCardsDt(CardsDT cardsDt) {
		this.getCardsDt().add(cardsDt);
	}

	/**
	 * Creates an empty list with capacity 0 on first use, so this getter never returns null.
	 * toString reads the field, so it shows null until this method has been called.
	 */
	public List<CardsDT> getCardsDt() {
		if (cardsDt == null)
			cardsDt = new ArrayList<>(0);
		return cardsDt;
	}

	public String getCustCardSecCode() {
		return CustCardSecCode;
	}

	/**
	 * The field name starts with a capital letter and the parameter with a lower-case one, so the
	 * assignment needs no this qualifier.
	 */
	public void setCustCardSecCode(String custCardSecCode) {
		CustCardSecCode = custCardSecCode;
	}

	@Override
	public String toString() {
		return "ChartsRespDT [cardsDt=" + cardsDt + ", CustCardSecCode=" + CustCardSecCode + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
