/*
 * Registers JAXB factory methods for the base type, the annotated array wrapper and the account
 * record, each returning a new empty instance.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public AccFullTypeBase createAccFullTypeBase() {
		return new AccFullTypeBase();
	}

    public AccFullTypeUserArray createAccFullTypeUserArray() {
        return new AccFullTypeUserArray();
    }
    
    public AccFullTypeUser createAccFullTypeUser() {
        return new AccFullTypeUser();
    }

}
