/*
 * Second-step registration request carrying branch code, client IP address and traPassword on top
 * of the common request fields.
 */
package com.bratavik.ws.datatransfer.registrationusers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class RegistrationStepTwoReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 3873896636370670009L;

	private String branchCode;
	private String traPassword;
	private String ipAddress;

	public String getBranchCode() {
		return branchCode;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	/**
	 * Prints traPassword as the fixed literal XYZ so its value stays out of the output, and
	 * appends the inherited fields through super.toString().
	 */
	@Override
	public String toString() {
		return "RegistrationStepTwoReqDT [branchCode=" + branchCode + ", ipAddress=" + ipAddress
				+ ", traPassword=XYZ, toString()=" + super.toString() + "]";
	}

}
