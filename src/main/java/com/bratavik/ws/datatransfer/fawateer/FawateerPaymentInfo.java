/*
 * Holds a payment's amount limits as text: a minimum and a maximum, each with currency, amount and
 * unit, plus amtValues and amtRules.
 */
package com.bratavik.ws.datatransfer.fawateer;

public class FawateerPaymentInfo {
	
	/**
	 * Every field starts as the empty string, so a getter returns "" for anything never set. The
	 * fields have package access, so classes in this package can also read and write them
	 * directly.
	 */
	String minAmtRecCrncy = "",
			minAmtRecAmt = "",
			minAmtRecAmtUnit = "",
			maxAmtRecCrncy = "",
			maxAmtRecAmt = "",
			maxAmtRecAmtUnit = "",
			amtValues = "",
			amtRules= "";
	
	public FawateerPaymentInfo(){ 
	}

	public String getAmtRules() {
		return amtRules;
	}

	public String getAmtValues() {
		return amtValues;
	}

	public String getMaxAmtRecAmt() {
		return maxAmtRecAmt;
	}

	public String getMaxAmtRecAmtUnit() {
		return maxAmtRecAmtUnit;
	}

	public String getMaxAmtRecCrncy() {
		return maxAmtRecCrncy;
	}

	public String getMinAmtRecAmt() {
		return minAmtRecAmt;
	}

	public String getMinAmtRecAmtUnit() {
		return minAmtRecAmtUnit;
	}

	public String getMinAmtRecCrncy() {
		return minAmtRecCrncy;
	}

	/**
	 * Setters accept null, which replaces the empty-string default, so getters can return null
	 * after that.
	 */
	public void setAmtRules(String amtRules) {
		this.amtRules = amtRules;
	}

	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}

	public void setMaxAmtRecAmt(String maxAmtRecAmt) {
		this.maxAmtRecAmt = maxAmtRecAmt;
	}

	public void setMaxAmtRecAmtUnit(String maxAmtRecAmtUnit) {
		this.maxAmtRecAmtUnit = maxAmtRecAmtUnit;
	}

	public void setMaxAmtRecCrncy(String maxAmtRecCrncy) {
		this.maxAmtRecCrncy = maxAmtRecCrncy;
	}

	public void setMinAmtRecAmt(String minAmtRecAmt) {
		this.minAmtRecAmt = minAmtRecAmt;
	}

	public void setMinAmtRecAmtUnit(String minAmtRecAmtUnit) {
		this.minAmtRecAmtUnit = minAmtRecAmtUnit;
	}

	public void setMinAmtRecCrncy(String minAmtRecCrncy) {
		this.minAmtRecCrncy = minAmtRecCrncy;
	}
	
}
