/*
 * Holds a branch code and a connection model for a bulk inquiry request on top of the inherited
 * request data; both stay null until set.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class BulkInquiryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String connModel;

	public BulkInquiryReqDT() {
		super();
	}
	
	public String getBranchCode() {
		return branchCode;
	}
	
	public String getConnModel() {
		return connModel;
	}
	
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setConnModel(String connModel) {
		this.connModel = connModel;
	}

}
