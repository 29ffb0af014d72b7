/*
 * Holds the account-record list for CardFullDetailsResponseNew. Unlike AccFullTypeUserArray it
 * carries no JAXB annotations, so the list binds under JAXB defaults, and the getter creates an
 * empty list rather than return null.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import java.util.ArrayList;
import java.util.List;

public class AccFullTypeUserArrayNew {

    protected List<AccFullTypeUser> accFullTypeUser;

    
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
        return "AccFullTypeUserArrayNew [accFullTypeUser=" + accFullTypeUser + "]";
    }
}
