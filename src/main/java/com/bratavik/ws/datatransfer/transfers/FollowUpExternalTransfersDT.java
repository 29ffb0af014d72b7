/*
 * Holds one external transfer as a row of strings: reference key, paying account, amount with
 * currency description, issue date and status. It extends RequestCommonDT, yet it is also the
 * element type that FollowUpExternalTransfersRespDT collects in its list, so the same object
 * travels inside a response. Every field starts null and is filled only through its setter, with
 * no checks on the values.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class FollowUpExternalTransfersDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String paymentAccountNumber;
	private String referenceKey;
	/**
	 * The amount is kept as text, so no rounding or numeric parsing happens here; whatever string
	 * the setter receives is what the getter and toString return.
	 */
	private String transferAmount;
	private String transferCurrencyDescription;
	private String transferIssueDate;
	private String transferStatus;

	public FollowUpExternalTransfersDT() {
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getTransferIssueDate() {
		return transferIssueDate;
	}

	public String getTransferStatus() {
		return transferStatus;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrencyDescription(String transferCurrencyDescription) {
		this.transferCurrencyDescription = transferCurrencyDescription;
	}

	public void setTransferIssueDate(String transferIssueDate) {
		this.transferIssueDate = transferIssueDate;
	}

	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}

	@Override
	public String toString() {
		// Appends the inherited toString() result after this class's own six values.
		return "FollowUpExternalTransfersDT [referenceKey=" + referenceKey + ", paymentAccountNumber="
				+ paymentAccountNumber + ", transferAmount=" + transferAmount + ", transferCurrencyDescription="
				+ transferCurrencyDescription + ", transferIssueDate=" + transferIssueDate + ", transferStatus="
				+ transferStatus + ", toString()=" + super.toString() + "]";
	}

}
