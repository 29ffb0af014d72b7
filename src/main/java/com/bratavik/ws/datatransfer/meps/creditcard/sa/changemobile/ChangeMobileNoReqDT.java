/*
 * Carries the inputs for a mobile-number change, a mobile number and a token, alongside the common
 * request fields inherited from RequestCommonDT, which toString appends through super.toString().
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChangeMobileNoReqDT extends RequestCommonDT{
	
	private static final long serialVersionUID = 1L;

	private String mobileNo;

	private String token;
	
	public String getMobileNo() {
		return mobileNo;
	}
	public String getToken() {
		return token;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public String toString() {
		return "CardChangeStatusReqDT [token=" + token + ", mobileNo="
				+ mobileNo + ", toString()=" + super.toString() + "]";
	}
	
}
