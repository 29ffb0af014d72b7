package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class MurabahaReqDT  extends RequestCommonDT{
	
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String refKey;
	
	
	public String getBranchCode() {
		return branchCode;
	}
	public String getRefKey() {
		return refKey;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setRefKey(String refKey) {
		this.refKey = refKey;
	}
	/**
	 * Writes refKey; JavaBeans-based binders also see it as a writable property named refCode.
	 */
	public void setRefCode(String refKey) {
		this.refKey = refKey;
	}
	
}
