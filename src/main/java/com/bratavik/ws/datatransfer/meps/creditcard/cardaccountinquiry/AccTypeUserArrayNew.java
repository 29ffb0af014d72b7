/*
 * Plain, unannotated list holder for account records, used by CardAccountInquiryResponseNew.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import java.util.ArrayList;
import java.util.List;

public class AccTypeUserArrayNew {
    protected List<AccTypeUser> accTypeUser;

    public List<AccTypeUser> getAccTypeUser() {
        // A null list, including one passed to the setter, is replaced by an empty list on the
        // next read.
        if (accTypeUser == null) {
            accTypeUser = new ArrayList<AccTypeUser>();
        }
        return this.accTypeUser;
    }

    public void setAccTypeUser(List<AccTypeUser> accTypeUser) {
		this.accTypeUser = accTypeUser;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// super.toString adds Object's class name and hash code to the output.
		return "AccTypeUserArrayNew [accTypeUser=" + accTypeUser + ", toString()=" + super.toString() + "]";
	}

}
