/*
 * A plain, unannotated bean wrapping a settable list of AccTypeUser entries.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

public class AccTypeUserArrayNew {

	private List<AccTypeUser> accTypeUser;

	/**
	 * @return the accTypeUser
	 */
	public List<AccTypeUser> getAccTypeUser() {
		// A null field is replaced by a new empty list that is stored, so later adds persist;
		// toString shows null before the first call.
		return (accTypeUser = (accTypeUser == null) ? new ArrayList<AccTypeUser>() : this.accTypeUser);
	}

	/**
	 * @param accTypeUser the accTypeUser to set
	 */
	public void setAccTypeUser(List<AccTypeUser> accTypeUser) {
		this.accTypeUser = accTypeUser;
	}

	@Override
	public String toString() {
		return "AccTypeUserArrayNew [accTypeUser=" + accTypeUser + "]";
	}

}
