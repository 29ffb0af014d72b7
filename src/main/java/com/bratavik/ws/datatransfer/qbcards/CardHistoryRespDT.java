/*
 * Response carrying a list of CardHistoryDT lines and a custCardSecCode, plus the error code and
 * message from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardHistoryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<CardHistoryDT> cardHistoryDt;
	private String custCardSecCode;

	public void addCardHistoryDt(CardHistoryDT cardHistoryDt) {
		getCardHistoryDt().add(cardHistoryDt);
	}

	/**
	 * Lazily creates the list so it is never null; addCardHistoryDt goes through this getter, and
	 * the returned list is the live one, so callers can read or fill it in place.
	 */
	public List<CardHistoryDT> getCardHistoryDt() {
		if (this.cardHistoryDt == null) {
			this.cardHistoryDt = new ArrayList<CardHistoryDT>();
		}
		return this.cardHistoryDt;
	}

	public String getCustCardSecCode() {
		return custCardSecCode;
	}

	public void setCustCardSecCode(String custCardSecCode) {
		this.custCardSecCode = custCardSecCode;
	}

	@Override
	public String toString() {
		return "CardHisRespDT [cardHistoryDt=" + cardHistoryDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
