/*
 * Holds thirteen String fields: biller code, subscriber id, bill number, bill and paid amounts
 * with their currencies, payment and due dates, a reference id, comments, and a status code and
 * description. Each field has a plain getter and setter, and toString lists them all. Unlike the
 * other beans here, it does not implement Serializable. Every field starts as the empty string
 * instead of null.
 */
package com.bratavik.ws.datatransfer.fawateer;

public class ValidateQuickPaymentInfoDT {
  
	/**
	 * Starting each field at "" means getters on a fresh object never return null. A setter given
	 * null still stores null, though, so after setting, callers cannot assume a non-null value.
	 */
	private String billerCode = "";
	private String subscriberIDNo = "";
	private String billNo = "";
	private String billAmt = "";
	private String billCrncy = "";
	private String paidBillAmt = "";
	private String paidBillCrncy = "";
	private String pmtDt = "";
	private String dueDt = "";
	private String eBPPRefID = "";
	private String comments = "";
	private String statusCode = "";
	private String statusDesc = "";
	public String getBillAmt() {
		return billAmt;
	}
	public String getBillCrncy() {
		return billCrncy;
	}
	public String getBillNo() {
		return billNo;
	}
	public String getBillerCode() {
		return billerCode;
	}
	public String getComments() {
		return comments;
	}
	public String getDueDt() {
		return dueDt;
	}
	public String getPaidBillAmt() {
		return paidBillAmt;
	}
	public String getPaidBillCrncy() {
		return paidBillCrncy;
	}
	public String getPmtDt() {
		return pmtDt;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public String getSubscriberIDNo() {
		return subscriberIDNo;
	}
	/**
	 * With the lowercase e after get and set, JavaBeans introspection derives the property name
	 * eBPPRefID, which matches the field name. Renaming to getEBPPRefID would change that property
	 * name to EBPPRefID.
	 */
	public String geteBPPRefID() {
		return eBPPRefID;
	}
	public void setBillAmt(String billAmt) {
		this.billAmt = billAmt;
	}
	public void setBillCrncy(String billCrncy) {
		this.billCrncy = billCrncy;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public void setBillerCode(String billerCode) {
		this.billerCode = billerCode;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setDueDt(String dueDt) {
		this.dueDt = dueDt;
	}
	public void setPaidBillAmt(String paidBillAmt) {
		this.paidBillAmt = paidBillAmt;
	}
	public void setPaidBillCrncy(String paidBillCrncy) {
		this.paidBillCrncy = paidBillCrncy;
	}
	public void setPmtDt(String pmtDt) {
		this.pmtDt = pmtDt;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	public void setSubscriberIDNo(String subscriberIDNo) {
		this.subscriberIDNo = subscriberIDNo;
	}
	public void seteBPPRefID(String eBPPRefID) {
		this.eBPPRefID = eBPPRefID;
	}
	@Override
	public String toString() {
		// Prints the fields in declaration order. Fields never set show as empty text after the
		// "=", not as "null".
		return "ValidateQuickPaymentInfoDT [billerCode=" + billerCode + ", subscriberIDNo=" + subscriberIDNo
				+ ", billNo=" + billNo + ", billAmt=" + billAmt + ", billCrncy=" + billCrncy + ", paidBillAmt="
				+ paidBillAmt + ", paidBillCrncy=" + paidBillCrncy + ", pmtDt=" + pmtDt + ", dueDt=" + dueDt
				+ ", eBPPRefID=" + eBPPRefID + ", comments=" + comments + ", statusCode=" + statusCode + ", statusDesc="
				+ statusDesc + "]";
	}
	
	
	
}
