/*
 * Response body holding a list of BillBenDT entries alongside the inherited error code and
 * message; addCompanyDt appends through the lazy getter rather than the field.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BillBenRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	List<BillBenDT> billBenDt;

	public void addCompanyDt(BillBenDT db) {
		getBillBenDt().add(db);
	}

	/**
	 * @return the billBenDt
	 */
	public List<BillBenDT> getBillBenDt() {
		// Creating the list on first access means callers never get null, and an add on a fresh
		// response lands in the stored list.
		if (billBenDt == null) {
			billBenDt = new ArrayList<BillBenDT>();
		}
		return billBenDt;
	}

	@Override
	public String toString() {
		return "BillBenRespDT [billBenDt=" + billBenDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
