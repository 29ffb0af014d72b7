/*
 * Wraps the repeated account entries of an account-inquiry reply as one JAXB list.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cusaccinq;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUserArray", propOrder = { "accTypeUser" })
public class AccTypeUserArray {

	// Each item maps to an AccTypeUser element in the qualified package namespace; a null item is
	// written as xsi:nil.
	@XmlElement(name = "AccTypeUser", nillable = true)
	protected List<AccTypeUser> accTypeUser;

	// Creates the list on the first call because there is no setter, so callers add to the
	// returned list.
	public List<AccTypeUser> getAccTypeUser() {
		if (accTypeUser == null) {
			accTypeUser = new ArrayList<AccTypeUser>();
		}

		return this.accTypeUser;
	}

}
