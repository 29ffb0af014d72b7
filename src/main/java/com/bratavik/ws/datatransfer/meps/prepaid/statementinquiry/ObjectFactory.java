package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry package.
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
	 * schema derived classes for package: com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TransType2Base }
	 * 
	 */
	public TransType2Base createTransType2Base() {
		// TransType2Base has no fields; it exists as the declared supertype that names
		// TransType2User through @XmlSeeAlso.
		return new TransType2Base();
	}

	/**
	 * Create an instance of {@link TransType2User }
	 * 
	 */
	public TransType2User createTransType2User() {
		// Returns a new object whose six String fields stay null until set or unmarshalled.
		return new TransType2User();
	}

	/**
	 * Create an instance of {@link TransType2UserArray }
	 * 
	 */
	public TransType2UserArray createTransType2UserArray() {
		// The new holder has no list yet; getTransType2User creates an empty one on first call.
		return new TransType2UserArray();
	}

}
