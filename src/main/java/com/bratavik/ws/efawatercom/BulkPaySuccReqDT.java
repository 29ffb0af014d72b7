/*
 * Bundles several payment-success requests into one request. They are held in a list that starts
 * empty, and the getter returns it live, so callers can append to it directly.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BulkPaySuccReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private List<PayBillsSuccReqDT> listOfBills = new ArrayList<>();

	public BulkPaySuccReqDT() {
		super();
	}

	public List<PayBillsSuccReqDT> getListOfBills() {
		return listOfBills;
	}

	public void setListOfBills(List<PayBillsSuccReqDT> listOfBills) {
		this.listOfBills = listOfBills;
	}

	@Override
	public String toString() {
		// Each element prints through its own toString, followed by the inherited text.
		return "BulkPaySuccReqDT [listOfBills=" + listOfBills + ", toString()=" + super.toString() + "]";
	}

}
