package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>
 * Java class for TransType2UserArray complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TransType2UserArray {

	/** The trans type2 user. */
	@XmlElement(name = "TransType2User", nillable = true)
	protected List<TransType2User> transType2User;

	/**
	 * Gets the value of the transType2User property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the transType2User property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransType2User().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TransType2User }
	 * 
	 * 
	 * @return the trans type 2 user
	 */
	public List<TransType2User> getTransType2User() {
		// Stays null when no TransType2User element was read; the getter then returns a new empty
		// list, never null.
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		// Returns the live list; edits change what gets marshalled.
		return this.transType2User;
	}

}
