/*
 * Response holder extending ResponseCommonDT that gathers CardLessInqListDT rows into a list
 * created lazily on first access.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessInqRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<CardLessInqListDT> cardLessInqListDt;

	public void addCardLessInqListDt(CardLessInqListDT cardLessInqListDt) {
		getCardLessInqListDt().add(cardLessInqListDt);
	}

	/**
	 * Never returns null: the first call stores a new empty ArrayList, and later calls return that
	 * same list, so changes made through it show up in toString.
	 */
	public List<CardLessInqListDT> getCardLessInqListDt() {
		if (cardLessInqListDt == null) {
			cardLessInqListDt = new ArrayList<CardLessInqListDT>();
		}
		return cardLessInqListDt;
	}

	@Override
	public String toString() {
		return "CardLessInqRespDT [cardLessInqListDt=" + cardLessInqListDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
