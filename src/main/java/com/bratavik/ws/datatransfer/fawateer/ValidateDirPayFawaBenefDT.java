/*
 * Holds nine String fields (the customer's selected and entered amounts, biller and service names,
 * a field value, min and max amounts, and amount rules and values) behind plain getters and
 * setters, plus a toString. Every field starts as null. Each setter stores its argument exactly as
 * given, with no parsing, trimming or range checks.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;

public class ValidateDirPayFawaBenefDT implements Serializable{
	/**
	 * Fixed at 1L, so Java serialization accepts streams written with the same UID even after
	 * fields are added or removed. Missing fields then come back as null, and unknown ones are
	 * skipped instead of the stream being rejected.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Amounts are kept as text, like every field here, so nothing in this class compares them
	 * numerically. For example "10.500" and "10.5" stay two different values, and min is never
	 * checked against max.
	 */
	private String amtValuesSelectedByTheCust;
	private String billerName;
	private String serviceName;
	private String fieldValue;
	private String amtBillEnteredByTheCust;
	private String maxAmtRecAmt;
	private String minAmtRecAmt;
	private String amtRules;
	private String amtValues;
	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}
	public String getAmtRules() {
		return amtRules;
	}
	public String getAmtValues() {
		return amtValues;
	}
	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}
	public String getBillerName() {
		return billerName;
	}
	public String getFieldValue() {
		return fieldValue;
	}
	public String getMaxAmtRecAmt() {
		return maxAmtRecAmt;
	}
	public String getMinAmtRecAmt() {
		return minAmtRecAmt;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}
	public void setAmtRules(String amtRules) {
		this.amtRules = amtRules;
	}
	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}
	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}
	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	public void setMaxAmtRecAmt(String maxAmtRecAmt) {
		this.maxAmtRecAmt = maxAmtRecAmt;
	}
	public void setMinAmtRecAmt(String minAmtRecAmt) {
		this.minAmtRecAmt = minAmtRecAmt;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	@Override
	public String toString() {
		// Lists all nine fields in declaration order and prints "null" for any field that was
		// never set, which makes it usable in logs without null checks.
		return "ValidateDirPayFawaBenefDT [amtValuesSelectedByTheCust=" + amtValuesSelectedByTheCust + ", billerName="
				+ billerName + ", serviceName=" + serviceName + ", fieldValue=" + fieldValue
				+ ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust + ", maxAmtRecAmt=" + maxAmtRecAmt
				+ ", minAmtRecAmt=" + minAmtRecAmt + ", amtRules=" + amtRules + ", amtValues=" + amtValues + "]";
	} 
	
	 
}
