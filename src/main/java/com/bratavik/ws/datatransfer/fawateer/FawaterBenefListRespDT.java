/*
 * Extends ResponseCommonDT with a list of FawateerBenefDT that is set and read as a whole.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

public class FawaterBenefListRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;

	
	private List<FawateerBenefDT> fawaterBenefList;


	/**
	 * There is no lazy creation here, unlike the other response classes in this package, so the
	 * result is null until setFawaterBenefList runs and callers must check for it.
	 */
	public List<FawateerBenefDT> getFawaterBenefList() {
		return fawaterBenefList;
	}

	public void setFawaterBenefList(List<FawateerBenefDT> fawaterBenefList) {
		this.fawaterBenefList = fawaterBenefList;
	}

	@Override
	public String toString() {
		return "FawaterBenefListRespDT [fawaterBenefList=" + fawaterBenefList + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	

}
