/*
 * Holds one message record as seven strings, with a plain getter and setter for each and a
 * toString that prints all seven. There are no checks, so every value, including the two dates, is
 * kept exactly as given.
 */
package com.bratavik.ws.datatransfer.messages;

public class MessagesDT {

	private String msgId, msgBody, msgFlaged;
	/**
	 * The dates are plain strings; no format is parsed or enforced here, so whatever text the
	 * producer writes is carried through unchanged.
	 */
	private String sendingDate, readingDate, msgHeader, deviceNotifyId;

	public String getDeviceNotifyId() {
		return deviceNotifyId;
	}

	public String getMsgBody() {
		return msgBody;
	}

	public String getMsgFlaged() {
		return msgFlaged;
	}

	public String getMsgHeader() {
		return msgHeader;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getReadingDate() {
		return readingDate;
	}

	public String getSendingDate() {
		return sendingDate;
	}

	public void setDeviceNotifyId(String deviceNotifyId) {
		this.deviceNotifyId = deviceNotifyId;
	}

	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}

	public void setMsgFlaged(String msgFlaged) {
		this.msgFlaged = msgFlaged;
	}

	public void setMsgHeader(String msgHeader) {
		this.msgHeader = msgHeader;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setReadingDate(String readingDate) {
		this.readingDate = readingDate;
	}

	public void setSendingDate(String sendingDate) {
		this.sendingDate = sendingDate;
	}

	@Override
	public String toString() {
		return "MessagesDT [msgId=" + msgId + ", msgBody=" + msgBody + ", msgFlaged=" + msgFlaged + ", sendingDate="
				+ sendingDate + ", readingDate=" + readingDate + ", msgHeader=" + msgHeader + ", deviceNotifyId="
				+ deviceNotifyId + "]";
	}

}
