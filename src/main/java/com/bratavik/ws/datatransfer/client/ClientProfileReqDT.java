/*
 * Adds a branch code to the common request fields. It can only be set, and toString prints it
 * ahead of the parent's text.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the client's personal details.
 */
public class ClientProfileReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	@Override
	public String toString() {
		return "ClientProfileReqDT [branchCode=" + branchCode + ", toString()=" + super.toString() + "]";
	}

}
