/*
 * Extends RequestCommonDT with a branch code, a biller id, a service id, a fawateerId and a list
 * of FawateerServicesDT. Fields have no defaults, so each getter returns null until its setter
 * runs. toString adds the parent's toString after the class's own fields.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;
import java.util.List;

public class FawaterBenefDetailReqDT extends RequestCommonDT
		implements Serializable {

	/**
	 * Declared here so serialized instances stay readable while it is unchanged; RequestCommonDT's
	 * fields are serialized too if that class is itself Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode, billerId, serviceId, fawateerId;

	/**
	 * Stored and returned by reference with no copy and no lazy creation, so getAllServices()
	 * returns null until setAllServices is called.
	 */
	private List<FawateerServicesDT> allServices;

	public List<FawateerServicesDT> getAllServices() {
		return allServices;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getFawateerId() {
		return fawateerId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setAllServices(List<FawateerServicesDT> allServices) {
		this.allServices = allServices;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setFawateerId(String fawateerId) {
		this.fawateerId = fawateerId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		// Each list element is printed by FawateerServicesDT.toString, so one request with several
		// services yields a very long string; inherited fields appear under the "toString()="
		// label.
		return "FawaterBenefDetailReqDT [branchCode=" + branchCode + ", billerId=" + billerId + ", serviceId="
				+ serviceId + ", fawateerId=" + fawateerId + ", allServices=" + allServices + ", toString()="
				+ super.toString() + "]";
	}

}
