/*
 * Root binding of the customer account inquiry reply: a result string plus account records nested
 * under accTypeTabP_out. These two children are forced unqualified, while the AccTypeUser entries
 * inside take the package namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cusAccountInquiry", namespace = "http://mepsdb/CUS_ACCOUNT_INQUIRY_WS.wsdl")
public class CusAccountInquiryResponse {

    @XmlElement(name = "result", namespace = "")
    private String result;

    /**
     * This field is null when accTypeTabP_out is absent; only the inner list is created on demand.
     */
    @XmlElement(name = "accTypeTabP_out", namespace = "")
    private AccTypeUserArray accTypeUserArray;

    public AccTypeUserArray getAccTypeUserArray() {
        return accTypeUserArray;
    }

    public String getResult() {
        return result;
    }

    public void setAccTypeUserArray(AccTypeUserArray accTypeUserArray) {
        this.accTypeUserArray = accTypeUserArray;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * AccTypeUserArray defines no toString, so the records print only as a class name and hash
     * code.
     */
    @Override
    public String toString() {
        return "CusAccountInquiryResponse [result=" + result + ", accTypeUserArray=" + accTypeUserArray + "]";
    }
}
