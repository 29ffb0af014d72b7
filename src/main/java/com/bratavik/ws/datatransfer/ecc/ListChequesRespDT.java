/*
 * Response that carries a list of MyWCCheque entries along with the error code and message
 * inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.ecc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ListChequesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<MyWCCheque> myWCCheque;

	public void addMyWCCheque(MyWCCheque myWCCheque) {
		getMyWCCheque().add(myWCCheque);
	}

	/**
	 * Creates the list on first access, so callers and addMyWCCheque never get null back. toString
	 * reads the field directly, so it prints null until this getter has run once.
	 */
	public List<MyWCCheque> getMyWCCheque() {
		if (myWCCheque == null)
			myWCCheque = new ArrayList<MyWCCheque>();
		return myWCCheque;
	}

	@Override
	public String toString() {
		return "ListChequesRespDT [myWCCheque=" + myWCCheque + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
