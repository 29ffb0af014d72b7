/*
 * Holds merchant transaction rows outside JAXB. It has no binding annotations, it is Serializable,
 * and it offers a setter that replaces the whole list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransMerTypeUserArrayNew implements Serializable {

	protected List<TransMerTypeUser> transMerTypeUser;

	/**
	 * If the list is null, this creates an empty one. That includes the case after
	 * setTransMerTypeUser(null) has been called.
	 */
	public List<TransMerTypeUser> getTransMerTypeUser() {
		if (transMerTypeUser == null) {
			transMerTypeUser = new ArrayList<>();
		}
		return this.transMerTypeUser;
	}

	public void setTransMerTypeUser(List<TransMerTypeUser> transMerTypeUser) {
		this.transMerTypeUser = transMerTypeUser;
	}

	@Override
	public String toString() {
		return "TransMerTypeUserArrayNew [transMerTypeUser=" + transMerTypeUser + "]";
	}

	
}
