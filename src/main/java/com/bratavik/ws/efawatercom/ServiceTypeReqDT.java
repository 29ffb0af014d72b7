/*
 * Carries a service-type lookup request made of a biller code and seTyp, both strings, on top of
 * RequestCommonDT.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class ServiceTypeReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String billerCode;
	private String seTyp;

	public String getBillerCode() {
		return billerCode;
	}

	public String getSeTyp() {
		return seTyp;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setSeTyp(String seTyp) {
		this.seTyp = seTyp;
	}

	@Override
	public String toString() {
		// Prints only the two fields of this class, leaving out the parent's state.
		return "ServiceTypeReqDT [billerCode=" + billerCode + ", seTyp=" + seTyp + "]";
	}

}
