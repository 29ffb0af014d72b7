/*
 * Response holding a lazily created list of BillsListDT rows. addBillsListDt appends through the
 * getter, which creates the list on its first call.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillsListRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	
	private List<BillsListDT> billsListDt;
	
	
	public void addBillsListDt(BillsListDT billsList) {
		getBillsListDt().add(billsList);
	}
	
	public List<BillsListDT> getBillsListDt() {
		if(billsListDt == null) {
			billsListDt = new ArrayList<BillsListDT>();
		}
		return billsListDt;
	}

	/**
	 * Prints the list together with the superclass error message and code; a list that was never
	 * touched shows as null.
	 */
	@Override
	public String toString() {
		return "BillsListRespDT [billsListDt=" + billsListDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
