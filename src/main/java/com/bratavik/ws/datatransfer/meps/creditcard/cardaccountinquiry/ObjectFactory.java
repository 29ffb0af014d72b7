package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlRegistry;

/** This object contains factory methods for each Java content interface and Java
  * element interface generated in the com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry
  * package.
  *
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XM
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
  *
 */
@XmlRegistry
public class ObjectFactory {

	
	public ObjectFactory() {
	}

	
	/** Create new instance of Java class for xsd type: AccTypeBase */
	public AccTypeBase createAccTypeBase() {
		return new AccTypeBase();
	}
	
	
	/**
	 * Create new instance of Java class for xsd type: AccTypeUser.
	 */
	public AccTypeUser createAccTypeUser() {
		return new AccTypeUser();
	}

	/** Create new instance of Java class for xsd type: AccTypeUserArray */
	public AccTypeUserArray createAccTypeUserArray() {
		return new AccTypeUserArray();
	}
}
