/*
 * Extends the common request with a branch code and a teller id, and prints these together with
 * every inherited request field in one string.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class KycCommReqDT extends RequestCommonDT {

	private static final long	serialVersionUID	= 1L;
	private String				braCode;

	private String				tellerId;

	/**
	 * The branch code starts as an empty string rather than null, so reading it before any setter
	 * gives "", while tellerId stays null until set.
	 */
	public KycCommReqDT() {
		this.braCode = "";
	}

	public String getBraCode() {
		return braCode;
	}

	public String getTellerId() {
		return tellerId;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setTellerId(String tellerId) {
		this.tellerId = tellerId;
	}

	@Override
	public String toString() {
		return "KycCommReqDT [braCode=" + braCode + ", tellerId=" + tellerId + ", getChannelId()=" + getChannelId()
				+ ", getUserName()=" + getUserName() + ", getPassword()=" + (getPassword() == null ? null : "****") + ", getSerialDevice()="
				+ getSerialDevice() + ", getBrand()=" + getBrand() + ", getClientId()=" + getClientId()
				+ ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()="
				+ getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease()
				+ ", getModel()=" + getModel() + ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()="
				+ getFunctionName() + "]";
	}

}
