/*
 * Adds contact and nationality details and a notification setting, all as Strings, to the error
 * code and message kept by ResponseCommonDT. Getters and setters pass values through unchanged,
 * with no defaults for null.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

/**
* @desc ClientProfileRespDT for get all the user data including email
*/
public class ClientProfileRespDT extends ResponseCommonDT implements Serializable {
	/**
	 * Fixing the version keeps earlier serialized objects readable only while the field layout
	 * stays compatible, so it must change when fields are removed or retyped.
	 */
	private static final long serialVersionUID = 1L;

	private String userEmail;
	private String mobileNum;
	/**
	 * A code and a description are stored for each nationality. Nothing here keeps nationality and
	 * nationDesc, or secondNationality and secNationDesc, in step.
	 */
	private String nationality;
	private String nationalityNum;
	private String secondNationality;
	private String address;
	private String telNum;
	private String nationDesc;
	private String secNationDesc;

	private String activeNotify;

	public String getActiveNotify() {
		return activeNotify;
	}

	public String getAddress() {
		return address;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getNationDesc() {
		return nationDesc;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNationalityNum() {
		return nationalityNum;
	}

	public String getSecNationDesc() {
		return secNationDesc;
	}

	public String getSecondNationality() {
		return secondNationality;
	}

	public String getTelNum() {
		return telNum;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setActiveNotify(String activeNotify) {
		this.activeNotify = activeNotify;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setNationDesc(String nationDesc) {
		this.nationDesc = nationDesc;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNationalityNum(String nationalityNum) {
		this.nationalityNum = nationalityNum;
	}

	public void setSecNationDesc(String secNationDesc) {
		this.secNationDesc = secNationDesc;
	}

	public void setSecondNationality(String secondNationality) {
		this.secondNationality = secondNationality;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	@Override
	public String toString() {
		// This lists the ten fields and then nests super.toString(), so what the inherited part
		// shows depends on ResponseCommonDT.
		return "ClientProfileRespDT [userEmail=" + userEmail + ", mobileNum=" + mobileNum + ", nationality="
				+ nationality + ", nationalityNum=" + nationalityNum + ", secondNationality=" + secondNationality
				+ ", address=" + address + ", telNum=" + telNum + ", nationDesc=" + nationDesc + ", secNationDesc="
				+ secNationDesc + ", activeNotify=" + activeNotify + ", toString()=" + super.toString() + "]";
	}

}
