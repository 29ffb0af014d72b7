/*
 * Request object that adds a single company id string to the fields inherited from
 * RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.palpay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class AccountPalReqDT extends RequestCommonDT {
	String companyId;
 

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

}
