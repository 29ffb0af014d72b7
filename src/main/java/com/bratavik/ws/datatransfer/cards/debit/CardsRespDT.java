/*
 * Returns debit card records of this package's CardsDT type, one code string and the inherited
 * error fields; it mirrors the cards package's CardsRespDT apart from the record type.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardsRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<CardsDT> cardsDt;
	private String CustCardSecCode;

	public void addCardsDt(CardsDT cardsDT) {
		getCardsDt().add(cardsDT);
	}

	/**
	 * Lazily creates an empty list so the result is never null, and hands back the stored list, so
	 * caller changes land in this response.
	 */
	public List<CardsDT> getCardsDt() {

		if (this.cardsDt == null) {
			this.cardsDt = new ArrayList<CardsDT>();
		}

		return this.cardsDt;
	}

	public String getCustCardSecCode() {
		return CustCardSecCode;
	}

	public void setCustCardSecCode(String custCardSecCode) {
		CustCardSecCode = custCardSecCode;
	}

	@Override
	public String toString() {
		// Printed under the label ChartsRespDT; a list never accessed shows as null.
		return "ChartsRespDT [cardsDt=" + cardsDt + ", CustCardSecCode=" + CustCardSecCode + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
