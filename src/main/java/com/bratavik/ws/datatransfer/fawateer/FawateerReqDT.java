/*
 * Extends RequestCommonDT with a biller, branch, paying account and list of FawateerDT entries,
 * plus three time-based values. getDate stores today's date on first read. getDateTime and
 * getMsgUid build a fresh millisecond timestamp on every call and store it, so getMsgUid also
 * overwrites dateTime. toString prints the stored fields, so it shows what the last such call
 * left.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FawateerReqDT extends RequestCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	private String msgUid;
	private String dateTime;
	private String billerId;
	private String branchCode;
	private String paymentAccountNumber;
	/**
	 * Stays null until setAllBenef is called.
	 */
	private List<FawateerDT> allBenef;

	public List<FawateerDT> getAllBenef() {
		return allBenef;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getDate() {
		if( date == null){
			Date dt = new Date ();
		    SimpleDateFormat sdf;
		    sdf = new SimpleDateFormat("yyyy-MM-dd");
		    String myDate = sdf.format(dt);
		    date = myDate;
		}
		return date;
	}

	/**
	 * Each call returns a new value, e.g. "20261218103005.123", and overwrites the field. Any
	 * value from setDateTime is therefore replaced on the next call.
	 */
	public String getDateTime() {
		Date dt = new Date ();
	    SimpleDateFormat sdf;
	    //yyyyMMddHHmmss.SSS
	    sdf = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
	    String myDate = sdf.format(dt);
	    dateTime = myDate;
		return dateTime;
	}

	/**
	 * getCustomerNo is inherited from RequestCommonDT, and a null customer number appears as
	 * "null". For example, customer "1001" at 10:30:05.123 on 2026-12-18 gives
	 * "100120261218103005.123". Two calls within the same millisecond return the same id.
	 */
	public String getMsgUid() {
		Date dt = new Date ();
	    SimpleDateFormat sdf;
	    sdf = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
	    String myDate = sdf.format(dt);
	    dateTime = myDate;
	    // message id: customer number followed by the current timestamp
	    msgUid =  getCustomerNo() + dateTime;
	    // Writes each generated id to standard output.
	    System.out.println("JOHN DOE="+msgUid);
	    return msgUid;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public void setAllBenef(List<FawateerDT> allBenef) {
		this.allBenef = allBenef;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setMsgUid(String msgUid) {
		this.msgUid = msgUid;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	@Override
	public String toString() {
		return "FawateerReqDT [date=" + date + ", msgUid=" + msgUid + ", dateTime=" + dateTime + ", billerId="
				+ billerId + ", branchCode=" + branchCode + ", paymentAccountNumber=" + paymentAccountNumber
				+ ", allBenef=" + allBenef + ", toString()=" + super.toString() + "]";
	}	
}
