/*
 * Plain wrapper around a list of card records, with no JAXB annotations.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.util.ArrayList;
import java.util.List;

public class CardsTypeUserArrayNew {

	private List<CardsTypeUser> cardsTypeUser;

	/**
	 * @return the cardsTypeUser
	 */
	public List<CardsTypeUser> getCardsTypeUser() {
		// A null stored through the setter is replaced with an empty list on the next get. The
		// list returned is the live one.
		if (cardsTypeUser == null) {
			cardsTypeUser = new ArrayList<CardsTypeUser>();
		}
		return cardsTypeUser;
	}

	/**
	 * @param cardsTypeUser
	 *            the cardsTypeUser to set
	 */
	public void setCardsTypeUser(List<CardsTypeUser> cardsTypeUser) {
		this.cardsTypeUser = cardsTypeUser;
	}

	@Override
	public String toString() {
		return "CardsTypeUserArrayNew [cardsTypeUser=" + cardsTypeUser + "]";
	}

}
