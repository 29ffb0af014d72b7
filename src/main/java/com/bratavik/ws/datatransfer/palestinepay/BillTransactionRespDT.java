/*
 * Response holding a list of BillTransactionDT entries plus the ResponseCommonDT fields. The
 * getter creates the list lazily and the add method goes through it, so adding to a fresh response
 * needs no setup.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillTransactionRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<BillTransactionDT> billTransactionList;

	public void addBillTransactionList(BillTransactionDT billTransactionDT) {
		getBillTransactionList().add(billTransactionDT);
	}

	public List<BillTransactionDT> getBillTransactionList() {
		if (billTransactionList == null) {
			billTransactionList = new ArrayList<BillTransactionDT>();
		}
		return billTransactionList;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a response whose list was never touched prints
		// billTransactionList=null rather than [].
		return "BillTransactionRespDT [billTransactionList=" + billTransactionList + ", toString()="
				+ super.toString() + "]";
	}
	
}
