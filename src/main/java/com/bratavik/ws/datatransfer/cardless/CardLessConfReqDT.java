/*
 * Request holder extending RequestCommonDT with ten String fields. Every setter stores its
 * argument unchanged, with no check that the fields agree with one another, so nothing here
 * requires any field to be set before another.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardLessConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String accFrom;
	private String benName;
	/**
	 * benefFlag and saveFlag are free-form strings; this class defines no allowed values, so any
	 * text, including null, is accepted.
	 */
	private String benefFlag;
	private String benefID;
	private String homeCurrCode;
	private String mobNum;
	/**
	 * payAmount is text, so a value like "100.50" is kept as it is, not parsed or rounded here.
	 */
	private String payAmount;
	private String remarks;
	private String saveFlag;
	/**
	 * verifyMob and mobNum are independent fields; nothing here compares them or copies one into
	 * the other.
	 */
	private String verifyMob;

	public String getAccFrom() {
		return accFrom;
	}

	public String getBenName() {
		return benName;
	}

	public String getBenefFlag() {
		return benefFlag;
	}

	public String getBenefID() {
		return benefID;
	}

	public String getHomeCurrCode() {
		return homeCurrCode;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveFlag() {
		return saveFlag;
	}

	public String getVerifyMob() {
		return verifyMob;
	}

	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}

	public void setBenName(String benName) {
		this.benName = benName;
	}

	public void setBenefFlag(String benefFlag) {
		this.benefFlag = benefFlag;
	}

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setHomeCurrCode(String homeCurrCode) {
		this.homeCurrCode = homeCurrCode;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}

	public void setVerifyMob(String verifyMob) {
		this.verifyMob = verifyMob;
	}

	@Override
	public String toString() {
		// Prints all ten fields, then the inherited RequestCommonDT toString output.
		return "CardLessConfReqDT [accFrom=" + accFrom + ", benefFlag=" + benefFlag + ", benefID=" + benefID
				+ ", benName=" + benName + ", payAmount=" + payAmount + ", mobNum=" + mobNum + ", verifyMob="
				+ verifyMob + ", remarks=" + remarks + ", homeCurrCode=" + homeCurrCode + ", saveFlag=" + saveFlag
				+ ", toString()=" + super.toString() + "]";
	}

}
