/*
 * Response holder extending ResponseCommonDT with nineteen String fields covering the source
 * account, benef details, several amount fields, an exchange rate, and from and to currency codes
 * with their descriptions. All amounts and rates are text, so nothing here converts between
 * currencies or checks that the totals add up; each getter returns exactly what was set. toString
 * prints every field plus the inherited error message and code.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardLessConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * accFrom, benefFlag, benefID, benName, mobNum, payAmount and remarks share names with
	 * CardLessConfReqDT fields, but nothing here copies them across; a caller has to set each one.
	 */
	private String accFrom;
	private String benName;
	private String benefFlag;
	private String benefID;
	/**
	 * benefName sits beside benName with no link; setting one does not fill the other.
	 */
	private String benefName;
	private String chgAmount;
	private String curCode;
	/**
	 * equivAmount, exchRate, chgAmount and totDebAmount are independent strings. For example,
	 * setting payAmount to "100" and exchRate to "3.5" leaves equivAmount unchanged until it is
	 * set explicitly.
	 */
	private String equivAmount;
	private String exchRate;
	/**
	 * fromCurCode with fromCurDes and toCurCode with toCurDes form two independent pairs; nothing
	 * keeps a code and its description in step.
	 */
	private String fromCurCode;
	private String fromCurDes;
	private String iban;
	private String mobNum;
	private String payAmount;
	/**
	 * payAmountFormat is a separate field from payAmount, so updating one never updates the other.
	 */
	private String payAmountFormat;
	private String remarks;
	private String toCurCode;
	private String toCurDes;
	private String totDebAmount;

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

	public String getBenefName() {
		return benefName;
	}

	public String getChgAmount() {
		return chgAmount;
	}

	public String getCurCode() {
		return curCode;
	}

	public String getEquivAmount() {
		return equivAmount;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getFromCurCode() {
		return fromCurCode;
	}

	public String getFromCurDes() {
		return fromCurDes;
	}

	public String getIban() {
		return iban;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayAmountFormat() {
		return payAmountFormat;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getToCurCode() {
		return toCurCode;
	}

	public String getToCurDes() {
		return toCurDes;
	}

	public String getTotDebAmount() {
		return totDebAmount;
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

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setChgAmount(String chgAmount) {
		this.chgAmount = chgAmount;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setEquivAmount(String equivAmount) {
		this.equivAmount = equivAmount;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setFromCurCode(String fromCurCode) {
		this.fromCurCode = fromCurCode;
	}

	public void setFromCurDes(String fromCurDes) {
		this.fromCurDes = fromCurDes;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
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

	public void setToCurCode(String toCurCode) {
		this.toCurCode = toCurCode;
	}

	public void setToCurDes(String toCurDes) {
		this.toCurDes = toCurDes;
	}

	public void setTotDebAmount(String totDebAmount) {
		this.totDebAmount = totDebAmount;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, and appends getErrorMessage()
		// and getErrorCode() from ResponseCommonDT instead of super.toString().
		return "CardLessConfRespDT [benefName=" + benefName + ", payAmount=" + payAmount + ", mobNum=" + mobNum
				+ ", iban=" + iban + ", equivAmount=" + equivAmount + ", exchRate=" + exchRate + ", curCode=" + curCode
				+ ", chgAmount=" + chgAmount + ", totDebAmount=" + totDebAmount + ", fromCurDes=" + fromCurDes
				+ ", fromCurCode=" + fromCurCode + ", toCurDes=" + toCurDes + ", toCurCode=" + toCurCode
				+ ", benefFlag=" + benefFlag + ", remarks=" + remarks + ", accFrom=" + accFrom + ", payAmountFormat="
				+ payAmountFormat + ", benefID=" + benefID + ", benName=" + benName + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
