/*
 * JAXB registry for this package; each method returns a new, empty instance.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * JAXB factory for the types of this package.
 *
 */
@XmlRegistry
public class ObjectFactory {

	public CardsTypeBase createCardsTypeBase() {
		return new CardsTypeBase();
	}

	public CardsTypeUser createCardsTypeUser() {
		return new CardsTypeUser();
	}

	public CardsTypeUserArray createCardsTypeUserArray() {
		return new CardsTypeUserArray();
	}
}
