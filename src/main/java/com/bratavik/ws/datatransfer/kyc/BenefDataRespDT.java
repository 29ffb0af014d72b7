/*
 * Carries one beneficiary full name back to the caller, next to the error code and error message
 * that ResponseCommonDT supplies.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class BenefDataRespDT extends ResponseCommonDT {

	private static final long	serialVersionUID	= 1L;

	private String				benefFullName;

	/**
	 * @return the benefFullName
	 */
	public String getBenefFullName() {
		return benefFullName;
	}

	/**
	 * @param benefFullName
	 *            the benefFullName to set
	 */
	public void setBenefFullName(String benefFullName) {
		this.benefFullName = benefFullName;
	}

	@Override
	public String toString() {
		// The error fields are read through the inherited getters, so the text shows whatever the
		// superclass holds when it is called.
		return "BenefDataRespDT [benefFullName=" + benefFullName + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
