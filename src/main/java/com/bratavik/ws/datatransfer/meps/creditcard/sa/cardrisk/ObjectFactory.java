/*
 * XmlRegistry factory that JAXB can use to create the three annotated record types; each method
 * returns a new instance with every field null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public CardRiskLimitTypeBase createCardRiskLimitTypeBase() {
		return new CardRiskLimitTypeBase();
	}

	public CardRiskLimitTypeUser createCardRiskLimitTypeUser() {
		return new CardRiskLimitTypeUser();
	}

	public CardRiskLimitTypeUserArray createCardRiskLimitTypeUserArray() {
		return new CardRiskLimitTypeUserArray();
	}

}
