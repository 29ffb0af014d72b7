/*
 * Response for a completed cardless transaction, holding its key, dates, sequence, amounts, mobile
 * number and beneficiary as plain strings, with the error fields of ResponseCommonDT. Values are
 * set one at a time and read back through getters; three of the getters return an empty string in
 * place of null.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardLessSucRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private String traKey;
	private String expDate;
	private String mobNum;
	private String remarks;
	private String accFrom;
	private String payAmountFormat;
	private String payAmount;
	private String benefID;
	private String benName;
	private String passKey;
	private String traSeq;
	private String bnkDate;
	private String traDate;

	public String getAccFrom() {
		return accFrom;
	}
	public String getBenName() {
		return benName;
	}
	public String getBenefID() {
		return benefID;
	}
	public String getBnkDate() {
		// Returns an empty string when bnkDate is unset, so callers can use the result without a
		// null check; getTraDate and getTraSeq do the same for their fields.
		return bnkDate == null ? new String() : bnkDate;
	}
	public String getExpDate() {
		return expDate;
	}
	public String getMobNum() {
		return mobNum;
	}
	public String getPassKey() {
		return passKey;
	}
	/**
	 * payAmount and payAmountFormat are stored separately and nothing here derives one from the
	 * other, so both must be set.
	 */
	public String getPayAmount() {
		return payAmount;
	}
	public String getPayAmountFormat() {
		return payAmountFormat;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getTraDate() {
		return traDate == null ? new String() : traDate;
	}
	public String getTraKey() {
		return traKey;
	}
	public String getTraSeq() {
		return traSeq == null ? new String() : traSeq;
	}
	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}
	public void setBenName(String benName) {
		this.benName = benName;
	}
	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}
	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}
	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}
	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}
	public void setPassKey(String passKey) {
		this.passKey = passKey;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setPayAmountFormat(String payAmountFormat) {
		this.payAmountFormat = payAmountFormat;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}
	public void setTraKey(String traKey) {
		this.traKey = traKey;
	}
	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}
	
	
	/**
	 * Lists only expDate, mobNum, remarks, accFrom, the two amounts, benefID, benName and the
	 * inherited error fields; traKey, passKey, traSeq, bnkDate and traDate never appear in it. The
	 * output is labelled CardlessSucRespDT.
	 */
	@Override
	public String toString() {
		return "CardlessSucRespDT [expDate=" + expDate + ", mobNum=" + mobNum + ", remarks=" + remarks + ", accFrom="
				+ accFrom + ", payAmountFormat=" + payAmountFormat + ", payAmount=" + payAmount + ", benefID="
				+ benefID + ", benName=" + benName + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
