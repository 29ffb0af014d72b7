/*
 * Response holding a card's history entries and a security-code string, with ResponseCommonDT's
 * error fields. Entries are added through addCardHistoryDt, which relies on the getter creating
 * the list on first use.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardHistoryRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private String custCardSecCode;
	private List<CardHistoryDT> cardHistoryDt;

	public void addCardHistoryDt(CardHistoryDT cardHistoryDT) {
		this.getCardHistoryDt().add(cardHistoryDT);
	}

	public List<CardHistoryDT> getCardHistoryDt() {
		if (cardHistoryDt == null){
			cardHistoryDt = new ArrayList<CardHistoryDT>();
		}
		return cardHistoryDt;
	}

	public String getCustCardSecCode() {
		return custCardSecCode;
	}

	public void setCustCardSecCode(String custCardSecCode) {
		this.custCardSecCode = custCardSecCode;
	}

	/**
	 * The output is labelled CardHisRespDT and leaves out custCardSecCode. It reads the list field
	 * directly, so a list that was never touched prints as null.
	 */
	@Override
	public String toString() {
		return "CardHisRespDT [cardHistoryDt=" + cardHistoryDt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
