/*
 * Request that carries a branch code, card number, transaction password, a reason string and an
 * ISO response code string, plus the shared request fields. Each value is set and read through
 * plain accessors with no validation.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChangeOppositionReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * isoRespCode is a String rather than a number, so a code with a leading zero such as "05"
	 * keeps its two characters.
	 */
	private String branchCode, cardNumber, transPassword, oppReason, isoRespCode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getIsoRespCode() {
		return isoRespCode;
	}

	public String getOppReason() {
		return oppReason;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setIsoRespCode(String isoRespCode) {
		this.isoRespCode = isoRespCode;
	}

	public void setOppReason(String oppReason) {
		this.oppReason = oppReason;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	@Override
	public String toString() {
		// Prints every local field except transPassword, so the password stays out of the output,
		// then appends super.toString() for the inherited request fields.
		return "ChangeOppositionReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", oppReason="
				+ oppReason + ", isoRespCode=" + isoRespCode + ", toString()=" + super.toString() + "]";
	}

}
