/*
 * Holds the answer to a bill inquiry: text fields for the amount, biller, status and reference,
 * plus a list of payment-info entries. Callers fill it through setters or addAllPaymentInfo and
 * read it back through getters. Because getAllPaymentInfo rebuilds a missing list, reads and adds
 * through the methods never see a null list.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FawateerInqResp implements Serializable {
	private static final long serialVersionUID = 1L;
	private String billAmount;
	private String billerCode;
	private String statusCode;
	private String statusDesc;
	private String value;
	private String eBPPRefID;
	/**
	 * Starts empty so that entries can be added right after construction.
	 */
	private List<ValidateQuickPaymentInfoDT> allPaymentInfo = new ArrayList<ValidateQuickPaymentInfoDT>();

	public FawateerInqResp() {
		super();
	}

	/**
	 * Goes through the getter rather than the field, so a list that setAllPaymentInfo set to null
	 * is replaced with a fresh one before the add.
	 */
	public void addAllPaymentInfo(ValidateQuickPaymentInfoDT paymentInfo) {
		this.getAllPaymentInfo().add(paymentInfo);
	}

	public List<ValidateQuickPaymentInfoDT> getAllPaymentInfo() {
		if (allPaymentInfo == null) {
			allPaymentInfo = new ArrayList<ValidateQuickPaymentInfoDT>();
		}
		return allPaymentInfo;
	}

	public String getBillAmount() {
		return billAmount;
	}

	public String getBillerCode() {
		return billerCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public String getValue() {
		return value;
	}

	public String geteBPPRefID() {
		return eBPPRefID;
	}

	/**
	 * Keeps the caller's list reference, so later adds land in that same list.
	 */
	public void setAllPaymentInfo(List<ValidateQuickPaymentInfoDT> allPaymentInfo) {
		this.allPaymentInfo = allPaymentInfo;
	}

	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}

	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void seteBPPRefID(String eBPPRefID) {
		this.eBPPRefID = eBPPRefID;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a list set to null prints as "null", not "[]".
		return "FawateerInqResp [statusCode=" + statusCode + ", statusDesc=" + statusDesc + ", value=" + value
				+ ", billerCode=" + billerCode + ", eBPPRefID=" + eBPPRefID + ", billAmount=" + billAmount
				+ ", allPaymentInfo=" + allPaymentInfo + "]";
	}

}
