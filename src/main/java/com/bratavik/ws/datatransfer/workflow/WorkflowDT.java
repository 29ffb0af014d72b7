/*
 * Carries the data of one workflow activity as plain strings, plus four arrays of selected process
 * IDs, function codes, activity IDs and notes, with no validation, parsing or behaviour beyond
 * get/set and toString. Every amount, rate and date is text, so any formatting or numeric
 * conversion happens wherever the values are produced or read. Most fields start as null.
 * actZainFlag starts as "0", and the four currency fields, dataErrorMsg and initiatorClientID
 * start as "", so readers of those get a non-null value until a setter stores null. The class is
 * Serializable, so every field, including the arrays, is written when an instance is serialized.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;
import java.util.Arrays;

public class WorkflowDT implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private String processID;
	private String activityID;
	private String actFunctionCode;
	private String actFunctionName;
	private String actExchangeRate;
	private String actTransactionAmount;
	private String actTransactionReference;
	private String actRequstDate;
	private String actTargetAmount;
	private String actStatus;
	private String actStatusDesc;
	private String actProcessedClientID;
	private String actNextCode;
	private String actNextDesc;
	private String actDebitAccount;
	private String actWaitingDesc;
	private String actZainBenefName;
	private String actZainRefNum;
	/**
	 * Defaults to "0" rather than null, so a caller that never sets it still reads "0" from
	 * getActZainFlag and toString prints actZainFlag=0.
	 */
	private String actZainFlag = "0";
	/**
	 * These four currency fields start as "", so concatenation and equals checks on them see an
	 * empty value, not null, until a setter is given null.
	 */
	private String actCurrCode = "";
	private String actCurrDesc = "";
	private String actTransactionCurrCode = "";
	private String actTransactionCurrDesc = "";
	/**
	 * The four selected* arrays are stored and returned as the same references the caller passes,
	 * with no copying or length check, so editing an array after setting it changes what this
	 * object holds.
	 */
	private String[] selectedProcessID;
	private String[] selectedFunCode;
	private String[] selectedActivityID;
	private String[] selectedNotes;
	private String actionStatus;
	private String mailServiceID;
	private String mailSubject;
	private String mailBody;
	/**
	 * Starts empty so a caller can test for an error with isEmpty() without a null check, as long
	 * as nothing sets it to null.
	 */
	private String dataErrorMsg = "";
	/**
	 * Also starts as "", unlike processID and activityID, which stay null until set.
	 */
	private String initiatorClientID = "";
	private String contactDetails;

	/**
	 * Static accessor for the serialization constant; it returns 1L and does not depend on any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getProcessID() {
		return processID;
	}

	public String getActivityID() {
		return activityID;
	}

	public String getActFunctionCode() {
		return actFunctionCode;
	}

	public String getActFunctionName() {
		return actFunctionName;
	}

	public String getActExchangeRate() {
		return actExchangeRate;
	}

	public String getActTransactionAmount() {
		return actTransactionAmount;
	}

	public String getActTransactionReference() {
		return actTransactionReference;
	}

	public String getActRequstDate() {
		return actRequstDate;
	}

	public String getActTargetAmount() {
		return actTargetAmount;
	}

	public String getActStatus() {
		return actStatus;
	}

	public String getActStatusDesc() {
		return actStatusDesc;
	}

	public String getActProcessedClientID() {
		return actProcessedClientID;
	}

	public String getActNextCode() {
		return actNextCode;
	}

	public String getActNextDesc() {
		return actNextDesc;
	}

	public String getActDebitAccount() {
		return actDebitAccount;
	}

	public String getActWaitingDesc() {
		return actWaitingDesc;
	}

	public String getActZainBenefName() {
		return actZainBenefName;
	}

	public String getActZainRefNum() {
		return actZainRefNum;
	}

	public String getActZainFlag() {
		return actZainFlag;
	}

	public String getActCurrCode() {
		return actCurrCode;
	}

	public String getActCurrDesc() {
		return actCurrDesc;
	}

	public String getActTransactionCurrCode() {
		return actTransactionCurrCode;
	}

	public String getActTransactionCurrDesc() {
		return actTransactionCurrDesc;
	}

	/**
	 * Returns the stored array itself, so writes into the result change this object's state.
	 */
	public String[] getSelectedProcessID() {
		return selectedProcessID;
	}

	public String[] getSelectedFunCode() {
		return selectedFunCode;
	}

	public String[] getSelectedActivityID() {
		return selectedActivityID;
	}

	public String[] getSelectedNotes() {
		return selectedNotes;
	}

	public String getActionStatus() {
		return actionStatus;
	}

	public String getMailServiceID() {
		return mailServiceID;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public String getMailBody() {
		return mailBody;
	}

	public String getDataErrorMsg() {
		return dataErrorMsg;
	}

	public String getInitiatorClientID() {
		return initiatorClientID;
	}

	public String getContactDetails() {
		return contactDetails;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public void setActFunctionCode(String actFunctionCode) {
		this.actFunctionCode = actFunctionCode;
	}

	public void setActFunctionName(String actFunctionName) {
		this.actFunctionName = actFunctionName;
	}

	public void setActExchangeRate(String actExchangeRate) {
		this.actExchangeRate = actExchangeRate;
	}

	public void setActTransactionAmount(String actTransactionAmount) {
		this.actTransactionAmount = actTransactionAmount;
	}

	public void setActTransactionReference(String actTransactionReference) {
		this.actTransactionReference = actTransactionReference;
	}

	public void setActRequstDate(String actRequstDate) {
		this.actRequstDate = actRequstDate;
	}

	public void setActTargetAmount(String actTargetAmount) {
		this.actTargetAmount = actTargetAmount;
	}

	public void setActStatus(String actStatus) {
		this.actStatus = actStatus;
	}

	public void setActStatusDesc(String actStatusDesc) {
		this.actStatusDesc = actStatusDesc;
	}

	public void setActProcessedClientID(String actProcessedClientID) {
		this.actProcessedClientID = actProcessedClientID;
	}

	public void setActNextCode(String actNextCode) {
		this.actNextCode = actNextCode;
	}

	public void setActNextDesc(String actNextDesc) {
		this.actNextDesc = actNextDesc;
	}

	public void setActDebitAccount(String actDebitAccount) {
		this.actDebitAccount = actDebitAccount;
	}

	public void setActWaitingDesc(String actWaitingDesc) {
		this.actWaitingDesc = actWaitingDesc;
	}

	public void setActZainBenefName(String actZainBenefName) {
		this.actZainBenefName = actZainBenefName;
	}

	public void setActZainRefNum(String actZainRefNum) {
		this.actZainRefNum = actZainRefNum;
	}

	/**
	 * No check on the value, so whatever is passed replaces the "0" default as given, null
	 * included.
	 */
	public void setActZainFlag(String actZainFlag) {
		this.actZainFlag = actZainFlag;
	}

	public void setActCurrCode(String actCurrCode) {
		this.actCurrCode = actCurrCode;
	}

	public void setActCurrDesc(String actCurrDesc) {
		this.actCurrDesc = actCurrDesc;
	}

	public void setActTransactionCurrCode(String actTransactionCurrCode) {
		this.actTransactionCurrCode = actTransactionCurrCode;
	}

	public void setActTransactionCurrDesc(String actTransactionCurrDesc) {
		this.actTransactionCurrDesc = actTransactionCurrDesc;
	}

	/**
	 * Keeps the caller's array reference; null is accepted and later printed as "null" by
	 * toString.
	 */
	public void setSelectedProcessID(String[] selectedProcessID) {
		this.selectedProcessID = selectedProcessID;
	}

	public void setSelectedFunCode(String[] selectedFunCode) {
		this.selectedFunCode = selectedFunCode;
	}

	public void setSelectedActivityID(String[] selectedActivityID) {
		this.selectedActivityID = selectedActivityID;
	}

	public void setSelectedNotes(String[] selectedNotes) {
		this.selectedNotes = selectedNotes;
	}

	public void setActionStatus(String actionStatus) {
		this.actionStatus = actionStatus;
	}

	public void setMailServiceID(String mailServiceID) {
		this.mailServiceID = mailServiceID;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	/**
	 * Passing null here undoes the "" default, so readers that call methods on getDataErrorMsg()
	 * would then need a null check.
	 */
	public void setDataErrorMsg(String dataErrorMsg) {
		this.dataErrorMsg = dataErrorMsg;
	}

	public void setInitiatorClientID(String initiatorClientID) {
		this.initiatorClientID = initiatorClientID;
	}

	public void setContactDetails(String contactDetails) {
		this.contactDetails = contactDetails;
	}

	@Override
	public String toString() {
		// Builds one line with every field in declaration order. The arrays go through
		// Arrays.toString, which gives "[P1, P2]" for a two-entry array holding P1 and P2 and
		// "null" for an unset array, while null strings also print as "null". mailBody and
		// contactDetails are included in full, so the length of the result grows with those
		// values.
		return "WorkflowDT [processID=" + processID + ", activityID=" + activityID + ", actFunctionCode="
				+ actFunctionCode + ", actFunctionName=" + actFunctionName + ", actExchangeRate=" + actExchangeRate
				+ ", actTransactionAmount=" + actTransactionAmount + ", actTransactionReference="
				+ actTransactionReference + ", actRequstDate=" + actRequstDate + ", actTargetAmount=" + actTargetAmount
				+ ", actStatus=" + actStatus + ", actStatusDesc=" + actStatusDesc + ", actProcessedClientID="
				+ actProcessedClientID + ", actNextCode=" + actNextCode + ", actNextDesc=" + actNextDesc
				+ ", actDebitAccount=" + actDebitAccount + ", actWaitingDesc=" + actWaitingDesc + ", actZainBenefName="
				+ actZainBenefName + ", actZainRefNum=" + actZainRefNum + ", actZainFlag=" + actZainFlag
				+ ", actCurrCode=" + actCurrCode + ", actCurrDesc=" + actCurrDesc + ", actTransactionCurrCode="
				+ actTransactionCurrCode + ", actTransactionCurrDesc=" + actTransactionCurrDesc + ", selectedProcessID="
				+ Arrays.toString(selectedProcessID) + ", selectedFunCode=" + Arrays.toString(selectedFunCode)
				+ ", selectedActivityID=" + Arrays.toString(selectedActivityID) + ", selectedNotes="
				+ Arrays.toString(selectedNotes) + ", actionStatus=" + actionStatus + ", mailServiceID=" + mailServiceID
				+ ", mailSubject=" + mailSubject + ", mailBody=" + mailBody + ", dataErrorMsg=" + dataErrorMsg
				+ ", initiatorClientID=" + initiatorClientID + ", contactDetails=" + contactDetails + "]";
	}

}
