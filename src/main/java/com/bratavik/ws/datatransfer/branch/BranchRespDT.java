/*
 * Response holder that pairs a lazily created list of BranchDT entries with a cusShortName string,
 * extending ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BranchRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<BranchDT> branchDT;
	private String cusShortName;

	public void addBranchDT(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	/**
	 * Creates the ArrayList on the first call, so callers never get null. toString reads the field
	 * directly, so a fresh object prints branchDT=null until this runs and branchDT=[] afterwards.
	 */
	public List<BranchDT> getBranchDT() {
		if (branchDT == null) {
			branchDT = new ArrayList<BranchDT>();
		}
		return branchDT;
	}

	public String getCusShortName() {
		return cusShortName;
	}

	public void setCusShortName(String cusShortName) {
		this.cusShortName = cusShortName;
	}

	@Override
	public String toString() {
		return "BranchRespDT [cusShortName=" + cusShortName + ", branchDT=" + branchDT + ", toString()="
				+ super.toString() + "]";
	}

}
