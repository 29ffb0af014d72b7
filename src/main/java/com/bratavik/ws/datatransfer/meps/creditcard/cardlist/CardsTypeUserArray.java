/*
 * JAXB wrapper that holds the card records as a repeated list of elements.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for CardsTypeUserArray complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardsTypeUserArray", propOrder = { "cardsTypeUser" })
public class CardsTypeUserArray {

	// Each list entry is written as a separate CardsTypeUser element. A null entry becomes a nil
	// element.
	@XmlElement(name = "CardsTypeUser", nillable = true)
	protected List<CardsTypeUser> cardsTypeUser;

	public List<CardsTypeUser> getCardsTypeUser() {
		// Lazy creation means callers never see null. With no setter, callers fill the returned
		// live list directly.
		if (cardsTypeUser == null) {
			cardsTypeUser = new ArrayList<CardsTypeUser>();
		}
		return this.cardsTypeUser;
	}

	@Override
	public String toString() {
		return "CardsTypeUserArray [cardsTypeUser=" + cardsTypeUser + "]";
	}

}
