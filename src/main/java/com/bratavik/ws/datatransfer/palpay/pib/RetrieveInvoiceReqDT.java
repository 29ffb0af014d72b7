/*
 * Request carrying the identifiers and options for an invoice retrieval on top of RequestCommonDT;
 * every property starts as null and the setters store values without checks.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RetrieveInvoiceReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String idNum;
	private String compCode;
	private String nickName;
	private String serviceType;
	/**
	 * Field values are carried as one string, and nothing in this class splits or validates it.
	 */
	private String fieldValues;
	private String invoicesDisplay;

	public String getCompCode() {
		return compCode;
	}

	public String getFieldValues() {
		return fieldValues;
	}

	public String getIdNum() {
		return idNum;
	}

	public String getInvoicesDisplay() {
		return invoicesDisplay;
	}

	public String getNickName() {
		return nickName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public void setInvoicesDisplay(String invoicesDisplay) {
		this.invoicesDisplay = invoicesDisplay;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		// Appends super.toString() at the end, so the result nests RequestCommonDT's own text
		// inside this one; fields that were never set print as null.
		return "RetrieveInvoiceReqDT [idNum=" + idNum + ", compCode=" + compCode + ", nickName=" + nickName
				+ ", serviceType=" + serviceType + ", fieldValues=" + fieldValues + ", invoicesDisplay="
				+ invoicesDisplay + ", toString()=" + super.toString() + "]";
	}

}
