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
	/**
	 * Writes refKey, but JavaBeans-based binders see a writable property named refCode and a
	 * read-only one named refKey.
	 */
	public void setRefCode(String refKey) {
		this.refKey = refKey;
	}
	
}
