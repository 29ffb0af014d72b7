/*
 * Carries two lists and three status strings on top of the inherited common response data.
 * toString renders them together with the inherited error message and code.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.Vector;

public class FawateerRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * This is a raw Vector, so the compiler does not check element types and readers must cast
	 * each element. Both lists start empty rather than null, but the setters accept null and
	 * replace them outright.
	 */
	private Vector allBillers = new Vector();
	private Vector allServices = new Vector();
	private String wsStatusCode;
	private String wsStatus;
	private String wsStatusDesc;

	public Vector getAllBillers() {
		return allBillers;
	}

	public Vector getAllServices() {
		return allServices;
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

	public void setAllBillers(Vector allBillers) {
		this.allBillers = allBillers;
	}

	public void setAllServices(Vector allServices) {
		this.allServices = allServices;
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

	@Override
	public String toString() {
		// Vector's own toString prints every element, so long lists make this string long.
		return "FawateerRespDT [allBillers=" + allBillers + ", allServices=" + allServices + ", wsStatusCode="
				+ wsStatusCode + ", wsStatus=" + wsStatus + ", wsStatusDesc=" + wsStatusDesc + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
