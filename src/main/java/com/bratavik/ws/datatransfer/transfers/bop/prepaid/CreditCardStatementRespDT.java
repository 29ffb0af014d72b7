/*
 * Returns prepaid card statement lines as PrepaidCardStatementDT entries, in a list created on
 * first use next to the shared response fields. Entries are added one at a time through
 * addPrepaidStatmentList.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CreditCardStatementRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 6478922599037473159L;

	private List<PrepaidCardStatementDT> prepaidStatmentList;

	public void addPrepaidStatmentList(PrepaidCardStatementDT e) {
		getPrepaidStatmentList().add(e);
	}

	public List<PrepaidCardStatementDT> getPrepaidStatmentList() {
		if (prepaidStatmentList == null) {
			prepaidStatmentList = new ArrayList<PrepaidCardStatementDT>();
		}
		return prepaidStatmentList;
	}

	@Override
	public String toString() {
		// Uses the label PrepaidSettelmentRespDT and reads the field directly, so an untouched
		// list prints as null.
		return "PrepaidSettelmentRespDT [prepaidStatmentList=" + prepaidStatmentList + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
