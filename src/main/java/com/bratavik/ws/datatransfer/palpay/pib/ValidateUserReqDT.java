/*
 * Request for validating a user, holding a company code, a mobile number and two option strings on
 * top of RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ValidateUserReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String companyCode;
	private String mobileNo;
	private String strOptions;
	private String notToSource;

	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * Replaces a null number with an empty string and keeps it, so callers get an empty string
	 * rather than null; setMobileNo(null) brings null back until the next call.
	 */
	public String getMobileNo() {
		if(mobileNo == null) {
			mobileNo = new String();
		}
		return mobileNo;
	}

	public String getNotToSource() {
		return notToSource;
	}

	public String getStrOptions() {
		return strOptions;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setNotToSource(String notToSource) {
		this.notToSource = notToSource;
	}

	public void setStrOptions(String strOptions) {
		this.strOptions = strOptions;
	}

	@Override
	public String toString() {
		// Reads mobileNo directly, so the number prints as null if the getter has not yet been
		// called.
		return "ValidateUserReqDT [companyCode=" + companyCode + ", mobileNo=" + mobileNo + ", strOptions="
				+ strOptions + ", notToSource=" + notToSource + ", toString()=" + super.toString() + "]";
	}

}
