/*
 * Adds nine act-prefixed workflow fields and an initiator client ID to the shared response type,
 * and is the parent of AddressDT and StandingInsDT. All fields are strings that start null and are
 * set and read only through plain accessors.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class WorkflowCommonDadRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String actTransactionReference;
	private String actStatusDesc;
	private String actNextDesc;
	private String initiatorClientID;
	private String actRequstDate;
	/**
	 * actTransactionAmount, actTargetAmount and actExchangeRate are stored independently; the
	 * class never computes one from the others, so a caller must set all three to keep them
	 * consistent.
	 */
	private String actTransactionAmount;
	private String actTargetAmount;
	private String actExchangeRate;
	private String actCurrDesc;
	private String actFunctionName;

	/**
	 * Getters return the stored reference unchanged, and the setters below store any string,
	 * including null, with no check.
	 */
	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActExchangeRate() {
		return actExchangeRate;
	}

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActTargetAmount() {
		return actTargetAmount;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActExchangeRate(String actExchangeRate) {
		this.actExchangeRate = actExchangeRate;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActTargetAmount(String actTargetAmount) {
		this.actTargetAmount = actTargetAmount;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	@Override
	public String toString() {
		// Appends super.toString() so the inherited response fields appear too; AddressDT and
		// StandingInsDT override toString without calling this one, so their output drops these
		// fields.
		return "WorkflowCommonDadRespDT [actTransactionReference=" + actTransactionReference + ", actStatusDesc="
				+ actStatusDesc + ", actNextDesc=" + actNextDesc + ", initiatorClientID=" + initiatorClientID
				+ ", actRequstDate=" + actRequstDate + ", actTransactionAmount=" + actTransactionAmount
				+ ", actTargetAmount=" + actTargetAmount + ", actExchangeRate=" + actExchangeRate + ", actCurrDesc="
				+ actCurrDesc + ", actFunctionName=" + actFunctionName + ", toString()=" + super.toString() + "]";
	}

}
