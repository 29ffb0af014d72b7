/*
 * Wraps a repeated TransType2User element so it can be bound as one JAXB complex type. The list is
 * created on first access, so the getter never returns null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransType2UserArray complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2UserArray", propOrder = { "transType2User" })
public class TransType2UserArray {

	// Each item is written as a TransType2User element. Because the element is nillable, a null
	// item is written as an xsi:nil element.
	@XmlElement(name = "TransType2User", nillable = true)
	protected List<TransType2User> transType2User;

	public List<TransType2User> getTransType2User() {
		// There is no setter, so callers add items through the live list returned here.
		if (transType2User == null) {
			transType2User = new ArrayList<>();
		}
		return this.transType2User;
	}
}
