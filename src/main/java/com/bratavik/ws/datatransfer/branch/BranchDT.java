package com.bratavik.ws.datatransfer.branch;

import java.io.Serializable;

/**
 * One bank branch as a code and a name, as listed by branches/getBranches.
 */
public class BranchDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String branchName;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	@Override
	public String toString() {
		return "BranchDT [branchCode=" + branchCode + ", branchName=" + branchName + "]";
	}

}
