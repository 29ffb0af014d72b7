/*
 * Carries the inputs of a local transfer type request: branch, payment amount, transfer currency,
 * an action flag and traTypeAch, all stored as given as strings on top of RequestCommonDT.
 * Serializable is declared here, and the fixed serialVersionUID keeps streams written earlier
 * compatible.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

public class TransLocalTypeReqDT extends RequestCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private String branchCode;
	/**
	 * Amount kept as text; no parsing or range check happens here.
	 */
	private String paymentAmount;
	private String transferCur;
	private String actionFlag;
	private String traTypeAch;

	public String getActionFlag() {
		return actionFlag;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getTraTypeAch() {
		return traTypeAch;
	}

	public String getTransferCur() {
		return transferCur;
	}

	public void setActionFlag(String actionFlag) {
		this.actionFlag = actionFlag;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setTraTypeAch(String traTypeAch) {
		this.traTypeAch = traTypeAch;
	}

	public void setTransferCur(String transferCur) {
		this.transferCur = transferCur;
	}

	@Override
	public String toString() {
		// Prints only the five fields of this class and leaves out the parent's state, so the
		// common request fields do not appear in logs made through this method.
		return "TransLocalTypeReqDT [branchCode=" + branchCode + ", paymentAmount=" + paymentAmount + ", transferCur="
				+ transferCur + ", actionFlag=" + actionFlag + ", traTypeAch=" + traTypeAch + "]";
	}

}
