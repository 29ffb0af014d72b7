/*
 * Carries inquiry data: payment account, branch, date, message uid and FawateerInquiryDT
 * beneficiaries, together with FawateerInqResp results and web service status and error strings.
 * It extends RequestCommonDT, which supplies getCustomerNo for the message uid and the toString
 * output appended at the end. The date and uid are generated from the current time when read.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FawaInquiryRespDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until first read or added to. There is no setter, so entries arrive only through
	 * addllBenef or the list returned by getAllBenef.
	 */
	private List<FawateerInquiryDT> allBenef;
	/**
	 * Starts empty. The getter hands out this live list, and setAllfawateerInqResp can replace it
	 * with any list, including null.
	 */
	private List<FawateerInqResp> allfawateerInqResp = new ArrayList<>();

	private String branchCode;
	private String date;
	private String msgUid;
	private String paymentAccountNumber;

	private String outErrorCode;
	private String outErrorMessage;
	private String outWsStatus;
	private String outWsStatusCode;
	private String outWsStatusDesc;

	/**
	 * Goes through the getter so the list exists before the append.
	 */
	public void addllBenef(FawateerInquiryDT fawateerInquiryDT) {
		this.getAllBenef().add(fawateerInquiryDT);
	}

	public List<FawateerInquiryDT> getAllBenef() {
		if (allBenef == null) {
			allBenef = new ArrayList<>();
		}
		return allBenef;
	}

	public List<FawateerInqResp> getAllfawateerInqResp() {
		return allfawateerInqResp;
	}

	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * On the first read, stores today's date in the default time zone as year-month-day with
	 * hyphens, then returns the stored value. A value from setDate is kept as given, and setting
	 * null makes the next read generate a date again.
	 */
	public String getDate() {
		if (date == null) {
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
			date = timeFormat.format(new Date());
		}
		return date;
	}

	/**
	 * Rebuilds the uid on each call as the customer number followed by an 18-character timestamp
	 * down to milliseconds, so a 5-character customer number yields 23 characters. Any value
	 * passed to setMsgUid is overwritten here.
	 */
	public String getMsgUid() {
		// This local variable hides the date field, so the stored date string is not changed.
		Date date = new Date();
		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
		msgUid = getCustomerNo() + timeFormat.format(date);
		System.out.println("TEST USER=" + msgUid);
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
	 * Reads the fields directly without calling the generating getters, so a uid or date that was
	 * never read prints as null.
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
