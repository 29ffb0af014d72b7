package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardAcntInqReqDT extends RequestCommonDT {

	/**
	 * Changing this value makes instances serialized with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String token;

	

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param branchCode the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output includes the token, and super.toString() adds the text of RequestCommonDT.
		return "CardAcntInqReqDT [branchCode=" + branchCode + ", token=" + token + ", toString()=" + super.toString()
				+ "]";
	}

}
