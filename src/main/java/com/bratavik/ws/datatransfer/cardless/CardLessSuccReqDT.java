/*
 * Request for a cardless transaction, carrying the source account, beneficiary, amount, mobile
 * numbers, currency codes, flags and a transaction password on top of RequestCommonDT's fields.
 * Every field is a plain string with no check or conversion, so any format rules are left to the
 * code that reads the request.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardLessSuccReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String accFrom;
	private String benefID;
	private String benName;
	private String payAmount;
	private String mobNum;
	/**
	 * verifyMob is held apart from mobNum, and nothing in this class compares the two.
	 */
	private String verifyMob;
	private String remarks;
	private String homeCurrCode;
	private String toCurCode;
	/**
	 * benefFlag and saveFlag are free-form strings, and no fixed set of values is enforced here.
	 */
	private String benefFlag;
	/**
	 * Stored as given; only toString hides the value.
	 */
	private String transPass;
	private String saveFlag;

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
	public String getToCurCode() {
		return toCurCode;
	}
	public String getTransPass() {
		return transPass;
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
	public void setToCurCode(String toCurCode) {
		this.toCurCode = toCurCode;
	}
	public void setTransPass(String transPass) {
		this.transPass = transPass;
	}
	public void setVerifyMob(String verifyMob) {
		this.verifyMob = verifyMob;
	}
	/**
	 * When transPass is unset the output shows transPass=null, and otherwise it shows
	 * transPass=****, so logs reveal whether a password was sent but not its value. The inherited
	 * fields come from super.toString().
	 */
	@Override
	public String toString() {
		// the transaction password is masked so it never reaches logs
		return "CardLessSuccReqDT [accFrom=" + accFrom + ", benefID=" + benefID + ", benName=" + benName
				+ ", payAmount=" + payAmount + ", mobNum=" + mobNum + ", verifyMob=" + verifyMob + ", remarks="
				+ remarks + ", homeCurrCode=" + homeCurrCode + ", toCurCode=" + toCurCode + ", benefFlag=" + benefFlag
				+ ", transPass=" + (transPass == null ? null : "****") + ", saveFlag=" + saveFlag + ", toString()=" + super.toString() + "]";
	}

}
