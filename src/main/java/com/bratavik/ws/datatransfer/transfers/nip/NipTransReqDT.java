/*
 * A small request that adds a branch code and a mode string to RequestCommonDT's common fields.
 * Both are free strings with plain accessors and no checks.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class NipTransReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String branchCode;
	/**
	 * Any string is accepted; no set of allowed modes exists in this class.
	 */
	private String mode;

	public String getBranchCode() {
		return branchCode;
	}

	public String getMode() {
		return mode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Override
	public String toString() {
		// Prints branchCode and mode, then each inherited getter, super.toString(), getClass() and
		// hashCode(), so the inherited device and user values also reach any log that uses this
		// string.
		return "NipTransReqDT [branchCode=" + branchCode + ", mode=" + mode + ", getChannelId()=" + getChannelId()
				+ ", getUserName()=" + getUserName() + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()="
				+ getBrand() + ", getClientId()=" + getClientId() + ", toString()=" + super.toString()
				+ ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()="
				+ getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease()
				+ ", getModel()=" + getModel() + ", getHashValue()=" + getHashValue() + ", getDeviceNotifyId()="
				+ getDeviceNotifyId() + ", getFunctionName()=" + getFunctionName() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + "]";
	}

}
