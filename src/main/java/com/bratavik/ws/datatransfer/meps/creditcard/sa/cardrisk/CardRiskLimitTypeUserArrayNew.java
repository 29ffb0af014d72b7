/*
 * Unannotated counterpart of CardRiskLimitTypeUserArray that GetCardLimitRiskResponseNew holds; it
 * keeps the same lazy rule, where the getter never returns null because it stores an empty
 * ArrayList in place of a null field.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import java.util.ArrayList;
import java.util.List;

public class CardRiskLimitTypeUserArrayNew {

	private List<CardRiskLimitTypeUser> cardRiskLimitTypeUser;

	public List<CardRiskLimitTypeUser> getCardRiskLimitTypeUser() {
		if (cardRiskLimitTypeUser == null) {
			cardRiskLimitTypeUser = new ArrayList<CardRiskLimitTypeUser>();
		}
		return this.cardRiskLimitTypeUser;
	}

	public void setCardRiskLimitTypeUser(List<CardRiskLimitTypeUser> cardRiskLimitTypeUser) {
		this.cardRiskLimitTypeUser = cardRiskLimitTypeUser;
	}

	@Override
	public String toString() {
		return "CardRiskLimitTypeUserArrayNew [cardRiskLimitTypeUser=" + cardRiskLimitTypeUser + "]";
	}

}
