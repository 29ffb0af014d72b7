/*
 * Request carrying a pass type, a transaction password and a branch code on top of the common
 * fields inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChackTraPassReqDT extends RequestCommonDT  {
	
	
private String passType , traPassword ,branchCode;

public String getBranchCode() {
	return branchCode;
}

public String getPassType() {
	return passType;
}

public String getTraPassword() {
	return traPassword;
}

public void setBranchCode(String branchCode) {
	this.branchCode = branchCode;
}

public void setPassType(String passType) {
	this.passType = passType;
}

public void setTraPassword(String traPassword) {
	this.traPassword = traPassword;
}

@Override
public String toString() {
	// The password is replaced by a fixed text in the output, and the parent's toString is nested
	// at the end.
	return "ChackTraPassReqDT [passType=" + passType + ", traPassword=" + "XYZ" + ", branchCode=" + branchCode
			+ ", toString()=" + super.toString() + "]";
}



}
