/*
 * Holds the customer-identifier settings of a biller service for adding a beneficiary: type code,
 * format, mask, label, the value the customer typed, and a list of FawateerCustomField entries.
 * The strings are set and read through plain accessors. The custom-field list has no setter; it is
 * created on first access and filled through addAllFawateerCustomField.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddBenefFawaServicesDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String cidTypeCode;
	private String cidFormat;
	private String cidMask;
	private String cidValueEnteredByTheCust;
	private String cidLabel;
	/**
	 * Stays null until the getter or the add method first runs, so toString shows null for an
	 * instance that was never touched.
	 */
	private List<FawateerCustomField> allFawateerCustomField;
	
	
	/**
	 * Goes through the getter so the list exists before the append; null and duplicate entries are
	 * added as given.
	 */
	public void addAllFawateerCustomField(FawateerCustomField fawateerCustomField) {
		this.getAllFawateerCustomField().add(fawateerCustomField);
	}
	
	public List<FawateerCustomField> getAllFawateerCustomField() {
		if (allFawateerCustomField == null) {
			allFawateerCustomField = new ArrayList<>();
		}
		return allFawateerCustomField;
	}

	public String getCidFormat() {
		return cidFormat;
	}

	public String getCidLabel() {
		return cidLabel;
	}

	public String getCidMask() {
		return cidMask;
	}

	public String getCidTypeCode() {
		return cidTypeCode;
	}

	public String getCidValueEnteredByTheCust() {
		return cidValueEnteredByTheCust;
	}

	public void setCidFormat(String cidFormat) {
		this.cidFormat = cidFormat;
	}

	public void setCidLabel(String cidLabel) {
		this.cidLabel = cidLabel;
	}

	public void setCidMask(String cidMask) {
		this.cidMask = cidMask;
	}

	public void setCidTypeCode(String cidTypeCode) {
		this.cidTypeCode = cidTypeCode;
	}

	public void setCidValueEnteredByTheCust(String cidValueEnteredByTheCust) {
		this.cidValueEnteredByTheCust = cidValueEnteredByTheCust;
	}

	@Override
	public String toString() {
		return "AddBenefFawaServicesDT [cidTypeCode=" + cidTypeCode + ", cidFormat=" + cidFormat + ", cidMask="
				+ cidMask + ", cidValueEnteredByTheCust=" + cidValueEnteredByTheCust + ", cidLabel=" + cidLabel
				+ ", allFawateerCustomField=" + allFawateerCustomField + "]";
	}

}
