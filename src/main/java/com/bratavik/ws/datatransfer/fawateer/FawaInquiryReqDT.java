/*
 * Inquiry request that also carries the results back. The inputs are the payment account, branch,
 * date, message uid and a list of FawateerInquiryDT beneficiaries. The outputs are FawateerInqResp
 * entries plus web service status and error strings. The date and message uid are generated from
 * the current time when read, and the uid also uses getCustomerNo from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FawaInquiryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	
	
	private String paymentAccountNumber;
	private String msgUid;
	private String date;
	private String branchCode;
	/**
	 * Null until first read or added to. There is no setter, so it is filled only through
	 * addllBenef or the list returned by getAllBenef.
	 */
	private List<FawateerInquiryDT> allBenef;
	// response data
	private List<FawateerInqResp> allfawateerInqResp = new ArrayList<>();
	
	private String outWsStatus;
	private String outWsStatusCode;
	private String outErrorCode;
	private String outWsStatusDesc;
	private String outErrorMessage;
	
	/**
	 * Uses the getter so the list is created before the append.
	 */
	public void addllBenef(FawateerInquiryDT fawateerInquiryDT) {
		this.getAllBenef().add(fawateerInquiryDT);
	}
	
	public List<FawateerInquiryDT> getAllBenef() {
		if(allBenef==null) {
			allBenef = new ArrayList<>();
		}
		return allBenef;
	}
	
	/**
	 * Starts as an empty list. setAllfawateerInqResp can replace it with any list, including null.
	 */
	public List<FawateerInqResp> getAllfawateerInqResp() {
		return allfawateerInqResp;
	}

	public String getBranchCode() {
		return branchCode;
	}
	/**
	 * On the first read, fills the field with today's date in the default time zone, as a
	 * four-digit year, two-digit month and two-digit day joined by hyphens, and keeps it for later
	 * reads. A value passed to setDate is returned unchanged, and setting null makes the next read
	 * generate a date again.
	 */
	public String getDate() {
		if(date==null) {
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
			date = timeFormat.format(new Date());
		}
		return date;
	}
	/**
	 * Rebuilds the field on every call from the customer number followed by the current time
	 * formatted to milliseconds, which is 18 characters, so an 8-character customer number gives a
	 * 26-character uid. Because of this rebuild, a value from setMsgUid is overwritten on the next
	 * read.
	 */
	public String getMsgUid() {
		// The local variable hides the date field, so this timestamp never touches the stored date
		// string.
		Date date = new Date();
		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
		msgUid = getCustomerNo() + timeFormat.format(date);
		System.out.println("TEST USER="+msgUid);
		return msgUid;
	}
	
	public String getOutErrorCode() {
		return outErrorCode;
	}
	public String getOutErrorMessage() {
		return outErrorMessage;
	}
	public String getOutWsStatus() {
		return outWsStatus;
	}
	public String getOutWsStatusCode() {
		return outWsStatusCode;
	}
	public String getOutWsStatusDesc() {
		return outWsStatusDesc;
	}
	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}
	public void setAllfawateerInqResp(List<FawateerInqResp> allfawateerInqResp) {
		this.allfawateerInqResp = allfawateerInqResp;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setMsgUid(String msgUid) {
		this.msgUid = msgUid;
	}
	
	public void setOutErrorCode(String outErrorCode) {
		this.outErrorCode = outErrorCode;
	}
	public void setOutErrorMessage(String outErrorMessage) {
		this.outErrorMessage = outErrorMessage;
	}
	public void setOutWsStatus(String outWsStatus) {
		this.outWsStatus = outWsStatus;
	}
	public void setOutWsStatusCode(String outWsStatusCode) {
		this.outWsStatusCode = outWsStatusCode;
	}
	public void setOutWsStatusDesc(String outWsStatusDesc) {
		this.outWsStatusDesc = outWsStatusDesc;
	}
	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}
	/**
	 * Reads the fields directly, so msgUid and date show their stored values rather than calling
	 * the generating getters.
	 */
	@Override
	public String toString() {
		return "FawaInquiryReqDT [paymentAccountNumber=" + paymentAccountNumber + ", msgUid=" + msgUid + ", date="
				+ date + ", branchCode=" + branchCode + ", allBenef=" + allBenef + ", allfawateerInqResp="
				+ allfawateerInqResp + ", outWsStatus=" + outWsStatus + ", outWsStatusCode=" + outWsStatusCode
				+ ", outErrorCode=" + outErrorCode + ", outWsStatusDesc=" + outWsStatusDesc + ", outErrorMessage="
				+ outErrorMessage + ", toString()=" + super.toString() + "]";
	}
	
	
	
}
