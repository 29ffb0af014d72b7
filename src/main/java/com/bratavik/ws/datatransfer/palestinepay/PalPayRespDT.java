/*
 * Response with a lazily created list of PalPayDT rows over the ResponseCommonDT fields.
 * addPalPayDt uses the getter, so the list exists before the first add.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class PalPayRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<PalPayDT> palPayDt;
	private String corpFlag;

	public void addPalPayDt(PalPayDT PalPayDT) {
		getPalPayDt().add(PalPayDT);
	}

	public List<PalPayDT> getPalPayDt() {
		if (palPayDt == null) {
			palPayDt = new ArrayList<PalPayDT>();
		}
		return palPayDt;
	}

	@Override
	public String toString() {
		// Builds its text from the parent's getErrorMessage() and getErrorCode() instead of
		// super.toString().
		return "PalPayRespDT [palPayDt=" + palPayDt + ", corpFlag=" + corpFlag + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
