/*
 * Holds six string request values on top of the fields inherited from RequestCommonDT, each
 * exposed through a plain getter and setter with no checks or defaults, so any of them may be
 * null, empty or arbitrary text. toString lists the six values and then appends the superclass's
 * own string.
 */
package com.bratavik.ws.datatransfer.messages;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class MessageReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * avtiveNTF and activeNotify are separate fields with separate accessors; setting one leaves
	 * the other unchanged.
	 */
	private String mode, msgId, msgStatus, msgFlaged, avtiveNTF, activeNotify;

	public String getActiveNotify() {
		return activeNotify;
	}

	public String getAvtiveNTF() {
		return avtiveNTF;
	}

	public String getMode() {
		return mode;
	}

	public String getMsgFlaged() {
		return msgFlaged;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getMsgStatus() {
		return msgStatus;
	}

	public void setActiveNotify(String activeNotify) {
		this.activeNotify = activeNotify;
	}

	public void setAvtiveNTF(String avtiveNTF) {
		this.avtiveNTF = avtiveNTF;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setMsgFlaged(String msgFlaged) {
		this.msgFlaged = msgFlaged;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
	}

	@Override
	public String toString() {
		return "MessageReqDT [mode=" + mode + ", msgId=" + msgId + ", msgStatus=" + msgStatus + ", msgFlaged="
				+ msgFlaged + ", avtiveNTF=" + avtiveNTF + ", activeNotify=" + activeNotify + ", toString()="
				+ super.toString() + "]";
	}

}
