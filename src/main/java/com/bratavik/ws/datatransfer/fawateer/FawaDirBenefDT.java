/*
 * Holds a direct biller beneficiary as plain strings: amount values, service mode, service IBAN,
 * biller name, position account, service uid and identifier type code. Every field has an
 * unchecked getter and setter, so null, empty or malformed values are stored as given.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;

public class FawaDirBenefDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Amounts are kept as a string, so no numeric format, sign or range is enforced here.
	 */
	private String amtValues;
	private String serviceMode;
	private String serviceIBAN;
	private String billerName;
	private String positionAcct;
	private String serviceUid;
	private String cidTypeCode;

	public String getAmtValues() {
		return amtValues;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getCidTypeCode() {
		return cidTypeCode;
	}

	public String getPositionAcct() {
		return positionAcct;
	}

	public String getServiceIBAN() {
		return serviceIBAN;
	}

	public String getServiceMode() {
		return serviceMode;
	}

	public String getServiceUid() {
		return serviceUid;
	}

	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setCidTypeCode(String cidTypeCode) {
		this.cidTypeCode = cidTypeCode;
	}

	public void setPositionAcct(String positionAcct) {
		this.positionAcct = positionAcct;
	}

	public void setServiceIBAN(String serviceIBAN) {
		this.serviceIBAN = serviceIBAN;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public void setServiceUid(String serviceUid) {
		this.serviceUid = serviceUid;
	}

	/**
	 * Lists all seven fields in declaration order; a null field prints as the text null.
	 */
	@Override
	public String toString() {
		return "FawaDirBenefDT [amtValues=" + amtValues + ", serviceMode=" + serviceMode + ", serviceIBAN="
				+ serviceIBAN + ", billerName=" + billerName + ", positionAcct=" + positionAcct + ", serviceUid="
				+ serviceUid + ", cidTypeCode=" + cidTypeCode + "]";
	}

}
