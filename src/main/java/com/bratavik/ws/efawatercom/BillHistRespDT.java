/*
 * Returns a bill history result on top of the inherited error code and message: a lazily created
 * list of history bills and an inquiry reference number.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcHisBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillHistRespDT  extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;

	private List<MyWcHisBill> wcBillHistList;
	private String inqRefNo;
	
	
	public BillHistRespDT() {
		super();
	}
	
	public void addWcBillHistList(MyWcHisBill wchbill){
		getWcBillHistList().add(wchbill);
	}
	
	public String getInqRefNo() {
		return inqRefNo;
	}

	/**
	 * Creates the list on first call and returns that same instance afterwards; addWcBillHistList
	 * relies on this, so adding never meets a null list.
	 */
	public List<MyWcHisBill> getWcBillHistList() {
		if(wcBillHistList == null){
			wcBillHistList = new ArrayList<MyWcHisBill>();
		}
		return wcBillHistList;
	}


	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}
	
	@Override
	public String toString() {
		// Reads the field directly, so an object whose list was never requested prints
		// wcBillHistList=null.
		return "BillHistRespDT [wcBillHistList=" + wcBillHistList + ", inqRefNo=" + inqRefNo + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
