/*
 * Wraps the account records of the inquiry reply, each written and read as an AccTypeUser element
 * in the package namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = {
		"accTypeUser" })
public class AccTypeUserArray {

	@XmlElement(name = "AccTypeUser", nillable = true)
	protected List<AccTypeUser> accTypeUser;

	// Creates the list on first access, so the method never returns null and callers can add to
	// the returned live list even when nothing was unmarshalled; there is no setter.
	public List<AccTypeUser> getAccTypeUser() {
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<>();
		}
		return this.accTypeUser;
	}
}
