/*
 * Holds the card entries for CardListResponseNew as a plain bean list with no JAXB mapping.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.util.ArrayList;
import java.util.List;

public class CardsTypeUserArrayNew {

	private List<CardsTypeUser> cardsTypeUser;

	/**
	 * Returns an empty list in place of null, creating it on the first call; after
	 * setCardsTypeUser(null), the next call makes a fresh one.
	 */
	public List<CardsTypeUser> getCardsTypeUser() {
		if (cardsTypeUser == null) {
			cardsTypeUser = new ArrayList<CardsTypeUser>();
		}

		return cardsTypeUser;
	}

	public void setCardsTypeUser(List<CardsTypeUser> cardsTypeUser) {
		this.cardsTypeUser = cardsTypeUser;
	}

	@Override
	public String toString() {
		// Goes through the getter, so an unset list prints as [] and is created as a side effect.
		return "CardsTypeUserArray [cardsTypeUser=" + getCardsTypeUser() + "]";
	}

}
