/*
 * Extends ResponseCommonDT with three ws status Strings and a list of FawateerBenefDT. The list is
 * created on first access and filled through addFawaterBenefList. toString prints the ws status
 * fields, the list, and the inherited error message and code.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class FawaterDelBenfRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	/**
	 * These are separate from the inherited error code and message; setting one group does not
	 * change the other, so readers must know which group to check.
	 */
	private String wsStatusCode, wsStatus, wsStatusDesc;
	
	private List<FawateerBenefDT> fawaterBenefList;

	public void addFawaterBenefList(FawateerBenefDT fawaterBenefList) {
		getFawaterBenefList().add(fawaterBenefList);
	}

	/**
	 * Creates the list on first call, so addFawaterBenefList works on a new response; there is no
	 * setter, so the list can only grow through add.
	 */
	public List<FawateerBenefDT> getFawaterBenefList() {
		if(fawaterBenefList == null) {
			fawaterBenefList = new ArrayList<FawateerBenefDT>();
		}
		return fawaterBenefList;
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
		// Prints "fawaterBenefList=null" if the list was never fetched, because it reads the field
		// directly.
		return "FawaterDelBenfRespDT [wsStatusCode=" + wsStatusCode + ", wsStatus=" + wsStatus + ", wsStatusDesc="
				+ wsStatusDesc + ", fawaterBenefList=" + fawaterBenefList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	
	
	
}
