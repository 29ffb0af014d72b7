/*
 * Wraps the repeated AccFullTypeUser elements of the full card details reply into the one list
 * that CardFullDetailsResponse holds.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccFullTypeUserArray", propOrder = {
    "accFullTypeUser"
})
public class AccFullTypeUserArray {

    // Each entry binds to an element named AccFullTypeUser, and nillable lets a nil entry appear
    // as a null list item.
    @XmlElement(name = "AccFullTypeUser", nillable = true)
    protected List<AccFullTypeUser> accFullTypeUser;

    
    // Never returns null, because a missing list is replaced by an empty one on first call.
    // Callers can add to the returned list directly.
    public List<AccFullTypeUser> getAccFullTypeUser() {
        if (accFullTypeUser == null) {
            accFullTypeUser = new ArrayList<AccFullTypeUser>();
        }
        return this.accFullTypeUser;
    }
    

	
	public void setAccFullTypeUser(List<AccFullTypeUser> accFullTypeUser) {
		this.accFullTypeUser = accFullTypeUser;
	}

	@Override
    public String toString() {
        return "AccFullTypeUserArray [accFullTypeUser=" + accFullTypeUser + "]";
    }

}
