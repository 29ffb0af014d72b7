/*
 * Holds a response record of 25 string fields, each with a plain getter and setter, alongside the
 * error message and code inherited from ResponseCommonDT. Callers fill it through the setters and
 * read it back through the getters. No method checks, trims or converts a value, so each field
 * holds exactly what was last set, or null if it was never set.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PostDateChequeSuccRespDT extends ResponseCommonDT {

	/**
	 * Fixed at 1 so Java serialization uses this value rather than one computed from the class
	 * members; adding or removing a field leaves it unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field, dates and amounts included, is a String with no format enforced here; a value
	 * is kept exactly as the setter received it, and an unset field stays null.
	 */
	private String  accountNo;
	private String  chequeSeq;
	private String  traAmt;
	private String  chequeDate;
	private String  branchCode;
	private String  proCode;
	private String  cityLocCode;
	private String  creValDays;
	private String  deAcctKey;
	private String  debValDays;
	private String  depCode;
	private String  docAlp;
	private String  docNum;
	private String  draOnBraCode;
	private String  draName;
	private String  issBank;
	private String  oldCheqDate;
	private String  proDate;
	private String  remarks;
	private String  sortCode;
	private String  traDate;
	private String  traSeq;
	private String bankName;
	private String curCode;
	private String customerName;
	/**
	 * Getters return the stored reference unchanged, so a field that was never set reads as null
	 * and callers must handle that case themselves.
	 */
	public String getAccountNo() {
		return accountNo;
	}
	public String getBankName() {
		return bankName;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public String getChequeDate() {
		return chequeDate;
	}
	public String getChequeSeq() {
		return chequeSeq;
	}
	public String getCityLocCode() {
		return cityLocCode;
	}
	public String getCreValDays() {
		return creValDays;
	}
	public String getCurCode() {
		return curCode;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getDeAcctKey() {
		return deAcctKey;
	}
	public String getDebValDays() {
		return debValDays;
	}
	public String getDepCode() {
		return depCode;
	}
	public String getDocAlp() {
		return docAlp;
	}
	public String getDocNum() {
		return docNum;
	}
	public String getDraName() {
		return draName;
	}
	public String getDraOnBraCode() {
		return draOnBraCode;
	}
	public String getIssBank() {
		return issBank;
	}
	public String getOldCheqDate() {
		return oldCheqDate;
	}
	public String getProCode() {
		return proCode;
	}
	public String getProDate() {
		return proDate;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getSortCode() {
		return sortCode;
	}
	public String getTraAmt() {
		return traAmt;
	}
	public String getTraDate() {
		return traDate;
	}
	public String getTraSeq() {
		return traSeq;
	}
	/**
	 * Setters store the argument as given, null and empty strings included, and overwrite any
	 * earlier value without a check.
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}
	public void setChequeSeq(String chequeSeq) {
		this.chequeSeq = chequeSeq;
	}
	public void setCityLocCode(String cityLocCode) {
		this.cityLocCode = cityLocCode;
	}
	public void setCreValDays(String creValDays) {
		this.creValDays = creValDays;
	}
	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDeAcctKey(String deAcctKey) {
		this.deAcctKey = deAcctKey;
	}
	public void setDebValDays(String debValDays) {
		this.debValDays = debValDays;
	}
	public void setDepCode(String depCode) {
		this.depCode = depCode;
	}
	public void setDocAlp(String docAlp) {
		this.docAlp = docAlp;
	}
	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}
	public void setDraName(String draName) {
		this.draName = draName;
	}
	public void setDraOnBraCode(String draOnBraCode) {
		this.draOnBraCode = draOnBraCode;
	}
	public void setIssBank(String issBank) {
		this.issBank = issBank;
	}
	public void setOldCheqDate(String oldCheqDate) {
		this.oldCheqDate = oldCheqDate;
	}
	public void setProCode(String proCode) {
		this.proCode = proCode;
	}
	public void setProDate(String proDate) {
		this.proDate = proDate;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}
	public void setTraAmt(String traAmt) {
		this.traAmt = traAmt;
	}
	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}
	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}
	@Override
	public String toString() {
		// Lists the 25 fields in declaration order, then the inherited error message and code read
		// through their getters; unset fields print as the word null. A field added to the class
		// does not appear here until it is appended by hand.
		return "PostDateChequeSuccRespDT [accountNo=" + accountNo + ", chequeSeq=" + chequeSeq + ", traAmt=" + traAmt
				+ ", chequeDate=" + chequeDate + ", branchCode=" + branchCode + ", proCode=" + proCode
				+ ", cityLocCode=" + cityLocCode + ", creValDays=" + creValDays + ", deAcctKey=" + deAcctKey
				+ ", debValDays=" + debValDays + ", depCode=" + depCode + ", docAlp=" + docAlp + ", docNum=" + docNum
				+ ", draOnBraCode=" + draOnBraCode + ", draName=" + draName + ", issBank=" + issBank + ", oldCheqDate="
				+ oldCheqDate + ", proDate=" + proDate + ", remarks=" + remarks + ", sortCode=" + sortCode
				+ ", traDate=" + traDate + ", traSeq=" + traSeq + ", bankName=" + bankName + ", curCode=" + curCode
				+ ", customerName=" + customerName + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}
	
}
