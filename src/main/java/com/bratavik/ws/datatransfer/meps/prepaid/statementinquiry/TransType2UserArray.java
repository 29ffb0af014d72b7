package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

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
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TransType2UserArray">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransType2User" type="{http://mepsdb/STATEMENT_INQUIRY.wsdl/types/}TransType2User" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2UserArray", propOrder = { "transType2User" })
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
	 * 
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
		// Unmarshalling zero TransType2User elements leaves the field null; creating the list here
		// means callers always get a list, empty in that case, never null.
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		// The live list is returned, not a copy, so edits change what is marshalled. Null entries
		// are allowed and are written as nil elements.
		return this.transType2User;
	}

}
