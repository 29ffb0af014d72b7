/*
 * Registers the account-inquiry types with JAXB; each method returns a fresh empty instance of one
 * type for the runtime to populate.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cusaccinq;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/** @return AccTypeBase */
	public AccTypeBase createAccTypeBase() {
		return new AccTypeBase();
	}

	/** @return AccTypeUser */
	public AccTypeUser createAccTypeUser() {
		return new AccTypeUser();
	}

	/** @return AccTypeUserArray */
	public AccTypeUserArray createAccTypeUserArray() {
		return new AccTypeUserArray();
	}

}
