/*
 * Carries the inputs for a full card details request, a token and a branch code, on top of the
 * common fields from RequestCommonDT. toString appends the parent's text through super.toString().
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardFullDetailsReqDT extends RequestCommonDT {
	
	private static final long serialVersionUID = 1L;

	private String token;
	
	private String branchCode;
	
	public String getBranchCode() {
		return branchCode;
	}

	public String getToken() {
		return token;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setToken(String token) {
		this.token = token;
	}
 
	@Override
	public String toString() {
		return "CardAcntInqReqDT [branchCode=" + branchCode + ", token=" + token
				+ ", toString()=" + super.toString() + "]";
	} 

}
