/*
 * Wraps the repeated card entries of a card-list reply as one JAXB-bound list.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class CardsTypeUserArray {

	/**
	 * Each list item maps to one CardsTypeUser element in the types namespace; nillable lets a
	 * null entry be written as an xsi:nil element.
	 */
	@XmlElement(name = "CardsTypeUser", namespace = "http://mepsdb/CardList.wsdl/types/", nillable = true)
	protected List<CardsTypeUser> cardsTypeUser;

	/**
	 * Creates the list on first use because there is no setter; callers add entries to the
	 * returned list.
	 */
	public List<CardsTypeUser> getCardsTypeUser() {
		if (cardsTypeUser == null) {
			cardsTypeUser = new ArrayList<CardsTypeUser>();
		}

		return cardsTypeUser;
	}

	@Override
	public String toString() {
		// Reads the field directly, so it prints null until the getter or unmarshalling has set
		// the list.
		return "CardsTypeUserArray [cardsTypeUser=" + cardsTypeUser + "]";
	}

}
