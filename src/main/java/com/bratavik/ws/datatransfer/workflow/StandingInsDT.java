/*
 * Carries customer and account codes, debit and credit accounts, type codes with their
 * descriptions, payment dates and amounts, and remarks, plus the workflow and error fields
 * inherited from WorkflowCommonDadRespDT. Every value is a string, and the setters and getters
 * only store and return it. Five fields start with a default instead of null, so a freshly built
 * instance already reports empty debit and credit accounts and zero totAmt, uppLowLmt and payAmt.
 */
package com.bratavik.ws.datatransfer.workflow;

public class StandingInsDT extends WorkflowCommonDadRespDT {

	private String branchCode;
	private String customerNo;
	private String currencyCode;
	private String ledCode;
	private String subAcctCode;
	private String insTypeDesc;
	private String payTypeDesc;
	/**
	 * debAcct and creAcct default to an empty string rather than null, so readers see "" until
	 * they are set; calling the setter with null still replaces the default with null.
	 */
	private String debAcct = "";
	/**
	 * debIbanBban and creIbanBban start null and are never derived from debAcct or creAcct; each
	 * account and its ibanBban value must be set separately.
	 */
	private String debIbanBban;
	private String creAcct = "";
	private String creIbanBban;
	/**
	 * insType, payType and their Desc fields are separate strings; setting a code never fills its
	 * description, and payFreqDesc has no code field of its own.
	 */
	private String insType;
	private String payFreqDesc;
	/**
	 * Dates are plain strings with no format enforced, and nothing checks that firstPayDate,
	 * secPayDate and lastPayDate come in order.
	 */
	private String firstPayDate;
	/**
	 * firstPayAmt has no default and stays null until set, unlike payAmt, totAmt and uppLowLmt,
	 * which start as the string "0".
	 */
	private String firstPayAmt;
	private String curDesc;
	private String secPayDate;
	private String payType;
	/**
	 * These amounts hold the text "0", not a number; no arithmetic or parsing happens here, and
	 * nothing ties totAmt to payAmt or firstPayAmt.
	 */
	private String totAmt = "0";
	private String uppLowLmt = "0";
	private String lastPayDate;
	private String payAmt = "0";
	private String remarks;
	private String drCrRemarks;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCreAcct() {
		return creAcct;
	}

	public String getCreIbanBban() {
		return creIbanBban;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDebAcct() {
		return debAcct;
	}

	public String getDebIbanBban() {
		return debIbanBban;
	}

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getFirstPayAmt() {
		return firstPayAmt;
	}

	public String getFirstPayDate() {
		return firstPayDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getInsTypeDesc() {
		return insTypeDesc;
	}

	public String getLastPayDate() {
		return lastPayDate;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public String getPayFreqDesc() {
		return payFreqDesc;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSecPayDate() {
		return secPayDate;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public String getTotAmt() {
		return totAmt;
	}

	public String getUppLowLmt() {
		return uppLowLmt;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCreAcct(String creAcct) {
		this.creAcct = creAcct;
	}

	public void setCreIbanBban(String creIbanBban) {
		this.creIbanBban = creIbanBban;
	}

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDebAcct(String debAcct) {
		this.debAcct = debAcct;
	}

	public void setDebIbanBban(String debIbanBban) {
		this.debIbanBban = debIbanBban;
	}

	public void setDrCrRemarks(String drCrRemarks) {
		this.drCrRemarks = drCrRemarks;
	}

	public void setFirstPayAmt(String firstPayAmt) {
		this.firstPayAmt = firstPayAmt;
	}

	public void setFirstPayDate(String firstPayDate) {
		this.firstPayDate = firstPayDate;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setInsTypeDesc(String insTypeDesc) {
		this.insTypeDesc = insTypeDesc;
	}

	public void setLastPayDate(String lastPayDate) {
		this.lastPayDate = lastPayDate;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public void setPayFreqDesc(String payFreqDesc) {
		this.payFreqDesc = payFreqDesc;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSecPayDate(String secPayDate) {
		this.secPayDate = secPayDate;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTotAmt(String totAmt) {
		this.totAmt = totAmt;
	}

	public void setUppLowLmt(String uppLowLmt) {
		this.uppLowLmt = uppLowLmt;
	}

	@Override
	public String toString() {
		// Prints only this class's fields because super.toString() is not appended, so the
		// inherited workflow and error fields are absent; unset defaults show as empty debAcct and
		// creAcct and 0 amounts.
		return "StandingInsDT [branchCode=" + branchCode + ", customerNo=" + customerNo + ", currencyCode="
				+ currencyCode + ", ledCode=" + ledCode + ", subAcctCode=" + subAcctCode + ", insTypeDesc="
				+ insTypeDesc + ", payTypeDesc=" + payTypeDesc + ", debAcct=" + debAcct + ", debIbanBban="
				+ debIbanBban + ", creAcct=" + creAcct + ", creIbanBban=" + creIbanBban + ", insType=" + insType
				+ ", payFreqDesc=" + payFreqDesc + ", firstPayDate=" + firstPayDate + ", firstPayAmt=" + firstPayAmt
				+ ", curDesc=" + curDesc + ", secPayDate=" + secPayDate + ", payType=" + payType + ", totAmt=" + totAmt
				+ ", uppLowLmt=" + uppLowLmt + ", lastPayDate=" + lastPayDate + ", payAmt=" + payAmt + ", remarks="
				+ remarks + ", drCrRemarks=" + drCrRemarks + "]";
	}

}
