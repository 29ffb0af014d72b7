/*
 * Request carrying a biller id plus date, timestamp and message id values built from the system
 * clock and the inherited customer number.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ServiceLiteReqDT extends RequestCommonDT implements Serializable {

	private String billerId;
	private String date;
	private String dateTime;
	private String msgUid;
	private static final long serialVersionUID = 1L;

	public String getBillerId() {
		return billerId;
	}

	public String getDate() {
		// The date is computed on first read as eight digits (yyyyMMdd) in the default time zone,
		// then cached. Calling setDate(null) makes the next read compute it again.
		if (date == null) {
			date = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		}
		return date;
	}

	public String getDateTime() {
		// Formats the clock afresh on every call and overwrites the field. The result is 18
		// characters: 14 digits, a dot, then 3 millisecond digits.
		java.util.Date d = new java.util.Date();
		dateTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss.SSS").format(d);
		return dateTime;
	}

	// Message id is the customer number followed by the current timestamp
	public String getMsgUid() {
		java.util.Date d = new java.util.Date();
		dateTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss.SSS").format(d);
		// For example, with customer number "123" the result is "123" followed by the 18-character
		// timestamp, 21 characters in all. Two calls in the same millisecond give the same value.
		msgUid = getCustomerNo() + dateTime;
		System.out.println("JOHN DOE=" + msgUid);
		return msgUid;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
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

}
