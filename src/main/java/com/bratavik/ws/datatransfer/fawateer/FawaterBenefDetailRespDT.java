/*
 * Extends ResponseCommonDT with a list of FawaterBenefDetailDT that is built one entry at a time.
 * There is no setter: addFawaterBenefDetails goes through the getter, which creates the list on
 * first use.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class FawaterBenefDetailRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<FawaterBenefDetailDT> fawaterBenefDetails;

	/**
	 * Duplicates and null are appended as given; no check is made.
	 */
	public void addFawaterBenefDetails(FawaterBenefDetailDT fawaterBenefDetail) {
		getFawaterBenefDetails().add(fawaterBenefDetail);
	}

	/**
	 * Creates the list on first call, so adding never meets null; for example, a new response's
	 * getFawaterBenefDetails() returns an empty list and keeps that same list from then on.
	 */
	public List<FawaterBenefDetailDT> getFawaterBenefDetails() {
		if (fawaterBenefDetails == null) {
			fawaterBenefDetails = new ArrayList<FawaterBenefDetailDT>();
		}
		return fawaterBenefDetails;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a response whose list was never fetched prints
		// "fawaterBenefDetails=null".
		return "FawaterBenefDetailRespDT [fawaterBenefDetails=" + fawaterBenefDetails + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
