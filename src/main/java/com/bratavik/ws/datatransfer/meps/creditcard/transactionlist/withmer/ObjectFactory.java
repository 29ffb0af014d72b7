/*
 * JAXB registry for the withmer package types; each method returns a new, empty instance that JAXB
 * can use when it builds a context for this package.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TransWithMerlistType2Base createTransWithMerlistType2Base() {
		return new TransWithMerlistType2Base();
	}

	public TransWithMerlistType2User createTransWithMerlistType2User() {
		return new TransWithMerlistType2User();
	}

	public TransWithMerlistType2UserArray createTransWithMerlistType2UserArray() {
		return new TransWithMerlistType2UserArray();
	}


}
