/*
 * Response holding a list of CardsDT entries from the debit cards package, plus error data
 * inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cards.debit.CardsDT;

import java.util.ArrayList;
import java.util.List;

public class CardsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<CardsDT> cardsTypeUser;

	public void addCardTypeUser(CardsDT cardsDT) {
		getCardsTypeUser().add(cardsDT);
	}

	/**
	 * Creates the list on first call, so it never returns null and addCardTypeUser needs no setup;
	 * with no setter, this list is the only storage for the entries.
	 */
	public List<CardsDT> getCardsTypeUser() {
		if (this.cardsTypeUser == null) {
			this.cardsTypeUser = new ArrayList<CardsDT>();
		}
		return this.cardsTypeUser;
	}

	@Override
	public String toString() {
		return "CardsRespDT [cardsTypeUser=" + cardsTypeUser + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
