package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.bratavik.ws.datatransfer.meps.prepaid.translist package.
 * 
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.bratavik.ws.datatransfer.meps.prepaid.translist
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TransType2Base }
	 * 
	 */
	public TransType2Base createTransType2Base() {
		// TransType2Base carries no state; it only links TransType2User through @XmlSeeAlso.
		return new TransType2Base();
	}

	/**
	 * Create an instance of {@link TransType2User }
	 * 
	 */
	public TransType2User createTransType2User() {
		// A new TransType2User starts with all six String fields null.
		return new TransType2User();
	}

	/**
	 * Create an instance of {@link TransType2UserArray }
	 * 
	 */
	public TransType2UserArray createTransType2UserArray() {
		// No list exists until getTransType2User is first called, which then creates an empty one.
		return new TransType2UserArray();
	}

}
