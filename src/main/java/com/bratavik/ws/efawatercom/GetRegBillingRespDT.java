/*
 * Returns registered billing entries as a lazily created list, on top of the inherited error code
 * and message. There is no setter, so entries arrive only through addRegBillsList or by adding to
 * the list the getter returns.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class GetRegBillingRespDT  extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<MyWcBills> regBillsList;

	public GetRegBillingRespDT() {
		super();
	}
	
	public void addRegBillsList(MyWcBills billslist){
		getRegBillsList().add(billslist);
	}

	public List<MyWcBills> getRegBillsList() {
		if(regBillsList == null){
			regBillsList = new ArrayList<MyWcBills>();
		}
		return regBillsList;
	}

	@Override
	public String toString() {
		return "GetRegBillingRespDT [regBillsList=" + regBillsList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
