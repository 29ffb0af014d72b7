/*
 * Response carrying the list of billers plus a web service status, status code, status description
 * and reference id. The list can be built entry by entry with addBillersList or replaced whole
 * with setBillersList.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillerListRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	
	private List<FawateerBillerDT> billersList;
	private String wsStatus;
	private String wsStatusCode;
	private String wsStatusDesc;
	private String refId;
	
	public void addBillersList(FawateerBillerDT fawateerBillerDT) {
		this.getBillersList().add(fawateerBillerDT);
	}
	
	/**
	 * Creates the list when it is null, including after setBillersList(null), so addBillersList
	 * always has a list to append to.
	 */
	public List<FawateerBillerDT> getBillersList() {
		if(billersList==null) {
			billersList = new ArrayList<>();
		}
		return billersList;
	}
	public String getRefId() {
		return refId;
	}
	public String getWsStatus() {
		return wsStatus;
	}
	public String getWsStatusCode() {
		return wsStatusCode;
	}
	public String getWsStatusDesc() {
		return wsStatusDesc;
	}
	
	public void setBillersList(List<FawateerBillerDT> billersList) {
		this.billersList = billersList;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public void setWsStatus(String wsStatus) {
		this.wsStatus = wsStatus;
	}
	public void setWsStatusCode(String wsStatusCode) {
		this.wsStatusCode = wsStatusCode;
	}
	public void setWsStatusDesc(String wsStatusDesc) {
		this.wsStatusDesc = wsStatusDesc;
	}

	/**
	 * Prints only this class's fields and reads the list field directly, so a list that was never
	 * accessed shows as null.
	 */
	@Override
	public String toString() {
		return "BillerListRespDT [billersList=" + billersList + ", wsStatusCode=" + wsStatusCode + ", wsStatus="
				+ wsStatus + ", wsStatusDesc=" + wsStatusDesc + ", refId=" + refId + "]";
	}
	
}
