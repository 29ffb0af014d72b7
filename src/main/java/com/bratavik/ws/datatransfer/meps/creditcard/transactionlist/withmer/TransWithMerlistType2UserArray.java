/*
 * JAXB wrapper holding the repeated TransWithMerlistType2User elements of a withmer reply, one per
 * row. Because the element is nillable, a null entry appears as an xsi:nil element.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransWithMerlistType2UserArray", propOrder = { "transWithMerlistType2User" })
public class TransWithMerlistType2UserArray {

	@XmlElement(name = "TransWithMerlistType2User", nillable = true)
	protected List<TransWithMerlistType2User> transWithMerlistType2User;

	// Lazily creates the list, so it is never null. There is no setter, so rows are added through
	// the returned list.
	public List<TransWithMerlistType2User> getTransWithMerlistType2User() {
		if (transWithMerlistType2User == null) {
			transWithMerlistType2User = new ArrayList<TransWithMerlistType2User>();
		}
		return this.transWithMerlistType2User;
	}

}
