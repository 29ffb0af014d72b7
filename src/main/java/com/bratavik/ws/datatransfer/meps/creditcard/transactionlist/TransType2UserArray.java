/*
 * JAXB wrapper holding the repeated TransType2User elements of a list reply.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2UserArray", propOrder = { "transType2User" })
public class TransType2UserArray {

	@XmlElement(name = "TransType2User", nillable = true)
	protected List<TransType2User> transType2User;

	// Creates the list on first call, so it never returns null. There is no setter, so callers add
	// rows through the returned list, while JAXB fills the field directly.
	public List<TransType2User> getTransType2User() {
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		return this.transType2User;
	}

}
