/*
 * Registers factory methods that JAXB can use to create the three transaction-list binding types
 * of this package; each method returns a new empty instance.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	public ObjectFactory() {}

	public TransType2Base createTransType2Base() {
		return new TransType2Base();
	}

	public TransType2User createTransType2User() {
		return new TransType2User();
	}
	
	public TransType2UserArray createTransType2UserArray() {
		return new TransType2UserArray();
	}
}
