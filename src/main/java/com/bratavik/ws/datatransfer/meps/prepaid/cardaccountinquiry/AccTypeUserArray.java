package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>Java class for AccTypeUserArray complex type, a list of {@link AccTypeUser} elements.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AccTypeUserArray {

    /**
     * Each repeated AccTypeUser element, in the types namespace, becomes one list entry. Because
     * of nillable, a nil entry becomes a null item in the list.
     */
    @XmlElement(name = "AccTypeUser", namespace = "http://mepsdb/CARDACCOUNTINQUIRY.wsdl/types/", nillable = true)
    protected List<AccTypeUser> accTypeUser;

    /**
     * Gets the value of the accTypeUser property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accTypeUser property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccTypeUser().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccTypeUser }
     * 
     * 
     */
    public List<AccTypeUser> getAccTypeUser() {
        // Creates the list on first call, so this never returns null. An absent element and an
        // empty list both look like an empty list.
        if (accTypeUser == null) {
            accTypeUser = new ArrayList<AccTypeUser>();
        }
        return this.accTypeUser;
    }

}
