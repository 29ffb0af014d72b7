/*
 * JAXB registry with no-argument factory methods for the base, record and array types;
 * CusAccountInquiryResponse has no method here.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public AccTypeBase createAccTypeBase() {
        return new AccTypeBase();
    }

    public AccTypeUser createAccTypeUser() {
        return new AccTypeUser();
    }
    public AccTypeUserArray createAccTypeUserArray() {
        return new AccTypeUserArray();
    }

}
