/*
 * A response carrying billers and services in untyped Vectors plus web-service status text, on top
 * of what ResponseCommonDT holds. Callers must cast each Vector element themselves. Both Vectors
 * start empty, so the getters return a collection unless a setter stored null.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.Vector;

public class FawateerRespDT extends ResponseCommonDT { 
	private static final long serialVersionUID = 1L;

	private Vector allBillers = new Vector();
	private Vector allServices = new Vector();
	private String wsStatus;
	private String wsStatusCode;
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
		// Includes the inherited error message and code through their getters, next to this
		// class's own fields.
		return "FawateerRespDT [allBillers=" + allBillers + ", allServices=" + allServices + ", wsStatusCode="
				+ wsStatusCode + ", wsStatus=" + wsStatus + ", wsStatusDesc=" + wsStatusDesc + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
