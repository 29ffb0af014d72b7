/*
 * JAXB registry for the transaction-list package: each factory method returns a new, empty
 * instance of one bound type with no fields set.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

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
