/*
 * Holds a list of BranchDT entries and a corpFlag string, on top of the error code and message
 * inherited from ResponseCommonDT; the list is created lazily and filled through addBranchDT.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BranchRegRespDT extends ResponseCommonDT {

	private List<BranchDT> branchDT;
	private String corpFlag;

	/**
	 * Goes through getBranchDT, so adding works even before anything has read the list.
	 */
	public void addBranchDT(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	public List<BranchDT> getBranchDT() {
		if (branchDT == null) {
			branchDT = new ArrayList<BranchDT>();
		}
		return branchDT;
	}

	public String getCorpFlag() {
		return corpFlag;
	}

	public void setCorpFlag(String corpFlag) {
		this.corpFlag = corpFlag;
	}

	@Override
	public String toString() {
		return "BranchRespDT [branchDT=" + branchDT + ", corpFlag=" + corpFlag + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
