/*
 * Holds two preference strings, filled either through the setters or from a positional Object
 * array in which null entries become empty strings.
 */
package com.bratavik.ws.datatransfer.palpay;

import java.io.Serializable;

public class AccountPalDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String preferTotals;
	private String preferCurDesc;

	/**
	 * @return the preferTotals
	 */
	public String getPreferTotals() {
		return preferTotals;
	}
 
	/**
	 * @return the preferCurDesc
	 */
	public String getPreferCurDesc() {
		return preferCurDesc;
	}

	/**
	 * @param preferTotals
	 *            the preferTotals to set
	 */
	public void setPreferTotals(String preferTotals) {
		this.preferTotals = preferTotals;
	}

	/**
	 * @param preferCurDesc
	 *            the preferCurDesc to set
	 */
	public void setPreferCurDesc(String preferCurDesc) {
		this.preferCurDesc = preferCurDesc;
	}
	
	/**
	 * The array must have at least 25 elements because indices 23 and 24 are read, and a shorter
	 * one throws ArrayIndexOutOfBoundsException. Non-null entries go through toString, so an
	 * Integer 7 at index 23 becomes "7".
	 */
	public void setStructableAttributes(Object[] objAttribute) {

		// PREFER_TOTALS,PREFER_CUR_DESC
		this.setPreferTotals(objAttribute[23] == null ? "" : objAttribute[23].toString());
		this.setPreferCurDesc(objAttribute[24] == null ? "" : objAttribute[24].toString());

	}

	@Override
	public String toString() {
		return "AccountDT [preferTotals=" + preferTotals + ", preferCurDesc=" + preferCurDesc + "]";
	}

}
