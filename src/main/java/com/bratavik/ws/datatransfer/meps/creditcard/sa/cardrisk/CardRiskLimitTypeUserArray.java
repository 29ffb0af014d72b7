/*
 * JAXB wrapper that binds a repeated CardRiskLimitTypeUser element to a list;
 * GetCardLimitRiskResponse uses it for its record collection.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeUserArray", propOrder = { "cardRiskLimitTypeUser" })
public class CardRiskLimitTypeUserArray {

	@XmlElement(name = "CardRiskLimitTypeUser", nillable = true)
	protected List<CardRiskLimitTypeUser> cardRiskLimitTypeUser;

	// Lazily creates and stores an empty list when none is set, so callers and JAXB can add to the
	// returned live list; after setCardRiskLimitTypeUser(null), the next call yields a fresh empty
	// list.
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
		return "CardRiskLimitTypeUserArray [cardRiskLimitTypeUser=" + cardRiskLimitTypeUser + ", toString()="
				+ super.toString() + "]";
	}

}
