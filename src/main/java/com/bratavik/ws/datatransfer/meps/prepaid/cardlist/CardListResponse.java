/*
 * Holds the card-list reply as JAXB maps it from XML. The root element sits in the CardList.wsdl
 * namespace, and because access is by field, its four children fill the fields directly. The
 * nested card array is parsed into CardsTypeUserArray.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cardListResponse", namespace = "http://mepsdb/CardList.wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
public class CardListResponse {

    /**
     * namespace = "" keeps each child element unqualified, overriding the package's qualified
     * default; without it the child would be expected in the types namespace and would stay null
     * on unmarshal.
     */
    @XmlElement(name = "result", namespace = "")
    private String result;

    @XmlElement(name = "cardTypeTabP_out", namespace = "")
    private CardsTypeUserArray cardTypeTabP;

    @XmlElement(name = "responseCode_out", namespace = "")
    private String responseCode;

    @XmlElement(name = "responseLabel_out", namespace = "")
    private String responseLabel;

    public CardListResponse() {
    }

    public CardsTypeUserArray getCardTypeTabP() {
        return cardTypeTabP;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseLabel() {
        return responseLabel;
    }

    public String getResult() {
        return result;
    }

    public void setCardTypeTabP(CardsTypeUserArray cardTypeTabP) {
        this.cardTypeTabP = cardTypeTabP;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseLabel(String responseLabel) {
        this.responseLabel = responseLabel;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Delegates to CardsTypeUserArray.toString for the cards, so a null array prints as the
        // text null.
        return "CardListResponse [result=" + result + ", cardTypeTabP=" + cardTypeTabP + ", responseCode="
                + responseCode + ", responseLabel=" + responseLabel + "]";
    }

}
