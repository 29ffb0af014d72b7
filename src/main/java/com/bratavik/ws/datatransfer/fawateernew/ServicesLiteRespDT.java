/*
 * Response wrapping a list of service records plus three status strings, alongside the inherited
 * common response data.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ServicesLiteRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<ServicesLiteDT> servicesList;
	private String wsStatusCode;
	private String wsStatus;
	private String wsStatusDesc;

	/**
	 * The list is created on first add, so getServicesList returns null until an add or a set
	 * happens. The null check reads the field, while the add goes through the getter, which is
	 * non-null by that point.
	 */
	public void addServicesList(ServicesLiteDT ServicesLiteDT) {
		if (servicesList == null) {
			servicesList = new ArrayList<ServicesLiteDT>();
		}
		getServicesList().add(ServicesLiteDT);
	}

	public List<ServicesLiteDT> getServicesList() {
		return servicesList;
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

	/**
	 * Replaces the list wholesale. A later add appends to the list passed here, or creates a new
	 * one if null was passed.
	 */
	public void setServicesList(List<ServicesLiteDT> servicesList) {
		this.servicesList = servicesList;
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
		// Leaves out the inherited error data, and prints "null" for a list that was never added
		// to or set.
		return "ServicesLiteRespDT [servicesList=" + servicesList + ", wsStatusCode=" + wsStatusCode + ", wsStatus="
				+ wsStatus + ", wsStatusDesc=" + wsStatusDesc + "]";
	}

}
