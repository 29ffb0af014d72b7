/*
 * Extends the shared response type with one outbound reference key; toString prints that key with
 * the inherited error message and code rather than the parent's own string form.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class NipTransSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String outRefKey;

	public String getOutRefKey() {
		return outRefKey;
	}

	public void setOutRefKey(String outRefKey) {
		this.outRefKey = outRefKey;
	}

	@Override
	public String toString() {
		return "TransLocalSuccRespDT [outRefKey=" + outRefKey + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
