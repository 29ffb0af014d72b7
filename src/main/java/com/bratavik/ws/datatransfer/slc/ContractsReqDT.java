/*
 * Request naming a branch and a contract number to look up, on top of the common request fields
 * from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class ContractsReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	private String contractNo;
	
	
	public String getBranchCode() {
		return branchCode;
	}
	
	public String getContractNo() {
		return contractNo;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}
	@Override
	public String toString() {
		// Appends the parent's toString text after the two local fields.
		return "ContractsReqDT [branchCode=" + branchCode + ", contractNo="
				+ contractNo + ", toString()=" + super.toString() + "]";
	}
	
	
}
