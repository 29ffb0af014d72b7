/*
 * Request to submit a leasing request: a branch code, a request type and free-text details, on top
 * of the common request fields.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class ReqLeasReqDT extends RequestCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	/**
	 * Plain strings; this class checks no allowed values or length for reqType or reqDetails.
	 */
	private String reqType;
	private String reqDetails;
	
	
	public String getBranchCode() {
		return branchCode;
	}
	public String getReqDetails() {
		return reqDetails;
	}
	public String getReqType() {
		return reqType;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setReqDetails(String reqDetails) {
		this.reqDetails = reqDetails;
	}
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}
	@Override
	public String toString() {
		// Appends the parent's toString text after the three local fields.
		return "ReqLeasReqDT [branchCode=" + branchCode + ", reqType="
				+ reqType + ", reqDetails=" + reqDetails + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
