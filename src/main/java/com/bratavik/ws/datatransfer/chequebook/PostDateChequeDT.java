/*
 * Holds one post-dated cheque record as 23 string fields: account and branch, cheque date and
 * sequence, amount, bank and drawer details, value-day counts, document numbers, dates, remarks
 * and sort code. It is a plain class with no superclass or interfaces, filled through setters and
 * collected by PostDateChequeRespDT. No field is parsed or checked, so every format comes from
 * whoever fills it.
 */
package com.bratavik.ws.datatransfer.chequebook;

public class PostDateChequeDT {

	private String accountNo;
	private String bankName;
	private String branchCode;
	/**
	 * Kept as text alongside oldCheqDate; nothing here relates the two or checks their format.
	 */
	private String chequeDate;
	/**
	 * A string, so comparing sequences with compareTo is lexical: "10" sorts before "9" unless the
	 * caller parses them.
	 */
	private String chequeSeq;
	private String cityLocCode;
	private String creValDays;
	/**
	 * Copied as given; nothing here derives it from accountNo or checks it against accountNo.
	 */
	private String deAcctKey;
	/**
	 * Day counts kept as text like creValDays, so zero, negative or non-numeric values pass
	 * through unchanged.
	 */
	private String debValDays;
	private String depCode;
	private String docAlp;
	private String docNum;
	private String draName;
	private String draOnBraCode;
	private String issBank;
	private String oldCheqDate;
	private String proCode;
	private String proDate;
	private String remarks;
	private String sortCode;
	/**
	 * Amount stored as text, so no rounding or decimal scale is applied here and any arithmetic
	 * needs parsing by the caller.
	 */
	private String traAmt;
	private String traDate;
	/**
	 * Like chequeSeq, compares lexically as a string.
	 */
	private String traSeq;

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

	/**
	 * Prints all 23 fields in an order of its own, starting with accountNo, chequeSeq, traAmt and
	 * chequeDate and ending with bankName; null fields appear as null.
	 */
	@Override
	public String toString() {
		return "PostDatrChequeDT [accountNo=" + accountNo + ", chequeSeq=" + chequeSeq + ", traAmt=" + traAmt
				+ ", chequeDate=" + chequeDate + ", branchCode=" + branchCode + ", proCode=" + proCode + ", cityLocCode="
				+ cityLocCode + ", creValDays=" + creValDays + ", deAcctKey=" + deAcctKey + ", debValDays=" + debValDays
				+ ", depCode=" + depCode + ", docAlp=" + docAlp + ", docNum=" + docNum + ", draOnBraCode="
				+ draOnBraCode + ", draName=" + draName + ", issBank=" + issBank + ", oldCheqDate=" + oldCheqDate
				+ ", proDate=" + proDate + ", remarks=" + remarks + ", sortCode=" + sortCode + ", traDate=" + traDate
				+ ", traSeq=" + traSeq + ", bankName=" + bankName + "]";
	}

}
