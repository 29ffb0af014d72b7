/*
 * Returns bill inquiry results on top of the inherited error code and message: a lazily created
 * list of bills and an inquiry reference number.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillInquiryRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	private List<MyWcBill> wcBillInquiryList;
	private String inqRefNo;

	public BillInquiryRespDT() {
		super();
	}
	
	/**
	 * Delegates to the getter so the list exists first; two calls on a fresh object leave a list
	 * of two bills in call order.
	 */
	public void addWcBillInquiryList(MyWcBill billsInfo){
		getWcBillInquiryList().add(billsInfo);
	}
	
	public String getInqRefNo() {
		return inqRefNo;
	}

	public List<MyWcBill> getWcBillInquiryList() {
		if(wcBillInquiryList == null){
			wcBillInquiryList = new ArrayList<MyWcBill>();
		}
		return wcBillInquiryList;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}

	@Override
	public String toString() {
		return "BillInquiryRespDT [wcBillInquiryList=" + wcBillInquiryList + ", inqRefNo=" + inqRefNo
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
}
