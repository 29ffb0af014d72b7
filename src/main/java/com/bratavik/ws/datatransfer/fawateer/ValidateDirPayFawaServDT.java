/*
 * Serializable bean with five String fields: max and min amounts, amount rules, amount values and
 * service name. Each has the same name and type as a field of ValidateDirPayFawaBenefDT, so
 * copying between the two is one getter-to-setter call per field. All fields start as null, and
 * the setters store values unchecked.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;

public class ValidateDirPayFawaServDT implements Serializable{
	private static final long serialVersionUID = 1L;
	private String maxAmtRecAmt;
	private String minAmtRecAmt;
	private String amtRules;
	private String amtValues;
	private String serviceName;
	public String getAmtRules() {
		return amtRules;
	}
	public String getAmtValues() {
		return amtValues;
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
	public void setAmtRules(String amtRules) {
		this.amtRules = amtRules;
	}
	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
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
		// Prints all five fields, showing "null" for those never set.
		return "ValidateDirPayFawaServDT [maxAmtRecAmt=" + maxAmtRecAmt + ", minAmtRecAmt=" + minAmtRecAmt
				+ ", amtRules=" + amtRules + ", amtValues=" + amtValues + ", serviceName=" + serviceName + "]";
	}
	
	
}
