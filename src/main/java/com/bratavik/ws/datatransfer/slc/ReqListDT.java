/*
 * One entry of a request list: the type code, its description, the details text and the request
 * date. It is serializable so it can travel inside ReqListRespDT.
 */
package com.bratavik.ws.datatransfer.slc;

import java.io.Serializable;

public class ReqListDT implements Serializable {


	
	private static final long serialVersionUID = 1L;
	private String reqType;
	private String reqDetails;
	/**
	 * Set separately from reqType; nothing here derives the description from the code.
	 */
	private String reqTypeDesc;
	
	/**
	 * Held as text in whatever format the producer supplies, with no parsing.
	 */
	private String reqDate;
	

	/**
	 * @return the reqDate
	 */
	public String getReqDate() {
		return reqDate;
	}
	/**
	 * @param reqDate the reqDate to set
	 */
	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}
	public String getReqDetails() {
		return reqDetails;
	}
	public String getReqType() {
		return reqType;
	}
	public String getReqTypeDesc() {
		return reqTypeDesc;
	}
	public void setReqDetails(String reqDetails) {
		this.reqDetails = reqDetails;
	}
	public void setReqType(String reqType) {
		this.reqType = reqType;
	}
	public void setReqTypeDesc(String reqTypeDesc) {
		this.reqTypeDesc = reqTypeDesc;
	}
	@Override
	public String toString() {
		// Prints all four fields, with unset ones shown as null.
		return "ReqListDT [reqType=" + reqType + ", reqDetails=" + reqDetails
				+ ", reqTypeDesc=" + reqTypeDesc + ", reqDate=" + reqDate + "]";
	}
	
	
}
