/*
 * Registers factory methods that JAXB can use to create the base, row and array types of the
 * merchant transaction list. Each method returns a new empty instance.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {}

	public TransMerTypeBase createTransMerTypeBase() {
		return new TransMerTypeBase();
	}

	public TransMerTypeUser createTransMerTypeUser() {
		return new TransMerTypeUser();
	}
	
	public TransMerTypeUserArray createTransMerTypeUserArray() {
		return new TransMerTypeUserArray();
	}
}
