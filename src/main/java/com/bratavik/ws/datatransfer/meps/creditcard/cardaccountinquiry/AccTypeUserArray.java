/*
 * Wraps a list of account records as a JAXB type whose repeated child elements are each named
 * AccTypeUser.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** AccTypeUserArray */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = {
  "accTypeUser"
})



public class AccTypeUserArray {

	// Nillable lets a null entry in the list be written as an element marked xsi:nil instead of
	// being dropped.
	@XmlElement(name = "AccTypeUser", nillable = true)
	protected List<AccTypeUser> accTypeUser;

	public List<AccTypeUser> getAccTypeUser() {
		// The list is created on first read, and there is no setter, so callers add entries to the
		// returned live list.
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<AccTypeUser>();
		}
		return accTypeUser;
	}

}
