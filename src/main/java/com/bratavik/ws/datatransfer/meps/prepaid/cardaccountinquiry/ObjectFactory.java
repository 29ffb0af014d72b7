package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the schema derived classes
 * of this package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AccTypeBase }
     * 
     */
    public AccTypeBase createAccTypeBase() {
        // Each factory method returns a new instance with every field null. The list in
        // AccTypeUserArray only appears on its first get.
        return new AccTypeBase();
    }

    /**
     * Create an instance of {@link AccTypeUser }
     * 
     */
    public AccTypeUser createAccTypeUser() {
        return new AccTypeUser();
    }

    /**
     * Create an instance of {@link AccTypeUserArray }
     * 
     */
    public AccTypeUserArray createAccTypeUserArray() {
        return new AccTypeUserArray();
    }
}
