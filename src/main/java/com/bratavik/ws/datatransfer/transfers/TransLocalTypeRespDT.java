/*
 * Carries the type response values traTypeAch, modifiedAchFlag and achErrorMessage together with
 * the common response fields; every accessor just stores or returns one field.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransLocalTypeRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private String traTypeAch;
	private String modifiedAchFlag;
	private String achErrorMessage;

	public String getAchErrorMessage() {
		return achErrorMessage;
	}

	public String getModifiedAchFlag() {
		return modifiedAchFlag;
	}

	public String getTraTypeAch() {
		return traTypeAch;
	}

	public void setAchErrorMessage(String achErrorMessage) {
		this.achErrorMessage = achErrorMessage;
	}

	public void setModifiedAchFlag(String modifiedAchFlag) {
		this.modifiedAchFlag = modifiedAchFlag;
	}

	public void setTraTypeAch(String traTypeAch) {
		this.traTypeAch = traTypeAch;
	}

	@Override
	public String toString() {
		// Adds the inherited error message and code through their getters rather than through
		// super.toString(), so only those two parent values appear in the output.
		return "TransLocalTypeRespDT [traTypeAch=" + traTypeAch + ", modifiedAchFlag=" + modifiedAchFlag
				+ ", achErrorMessage=" + achErrorMessage + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
