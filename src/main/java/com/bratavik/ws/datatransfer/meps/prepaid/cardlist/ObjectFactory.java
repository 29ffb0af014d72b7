/*
 * Registers the card-list types with JAXB through @XmlRegistry; each method returns a new empty
 * instance of one type for the runtime to fill.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/** @return CardsTypeBase */
	public CardsTypeBase createCardsTypeBase() {
		return new CardsTypeBase();
	}

	/** @return CardsTypeUser */
	public CardsTypeUser createCardsTypeUser() {
		return new CardsTypeUser();
	}

	/** @return CardsTypeUserArray */
	public CardsTypeUserArray createCardsTypeUserArray() {
		return new CardsTypeUserArray();
	}

}
