/*
 * Password-check request that adds a pass type and its own password field to the common fields
 * inherited from RequestCommonDT.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChackPassReqDT extends RequestCommonDT {

	
	private String passType;
	private String password  ;

	public String getPassType() {
		return passType;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassType(String passType) {
		this.passType = passType;
	}

	@Override
	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		// A fixed text is printed in place of the password.
		return "ChackPassReqDT [passType=" + passType + ", password=" + "XYZ"  + ", toString()=" + super.toString() + "]";
	}

	
	
	
}
