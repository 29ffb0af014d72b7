/*
 * Response that carries a list of CardAccountHistoryDT entries and a custCardSecCode value, on top
 * of the error code and message inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardAccountHistoryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<CardAccountHistoryDT> cardAccountHistoryDT;
	private String custCardSecCode;

	public void addCardAccountHistoryDT(CardAccountHistoryDT cardAccounthistorydt) {
		getCardAccountHistoryDT().add(cardAccounthistorydt);
	}

	/**
	 * Creates the list on first access, so it never returns null and addCardAccountHistoryDT works
	 * on a new object; the caller gets the live list, so changes to it change this response.
	 */
	public List<CardAccountHistoryDT> getCardAccountHistoryDT() {
		if (this.cardAccountHistoryDT == null) {
			this.cardAccountHistoryDT = new ArrayList<CardAccountHistoryDT>();
		}
		return this.cardAccountHistoryDT;
	}

	public String getCustCardSecCode() {
		return custCardSecCode;
	}

	public void setCustCardSecCode(String custCardSecCode) {
		this.custCardSecCode = custCardSecCode;
	}

	@Override
	public String toString() {
		return "CardAccountHistoryDT [cardAccountHistoryDT=" + cardAccountHistoryDT + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
