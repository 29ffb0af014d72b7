package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * Contact details for the bank, all unchecked Strings that may be null.
 */
public class BankInfoDT implements Serializable {

	private String bankInfo;
	private String email;
	private String phoneNum;
	private String tollFree;
	private String url;

	/**
	 * @return the bankInfo
	 */
	public String getBankInfo() {
		return bankInfo;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the phoneNum
	 */
	public String getPhoneNum() {
		return phoneNum;
	}

	/**
	 * @return the tollFree
	 */
	public String getTollFree() {
		return tollFree;
	}

	/**
	 * @return the url
	 */
	public String getURL() {
		// Under JavaBeans naming, getURL and setURL form a property named "URL", not "url", even
		// though the field is url.
		return url;
	}

	/**
	 * @param bankInfo
	 *            the bankInfo to set
	 */
	public void setBankInfo(String bankInfo) {
		this.bankInfo = bankInfo;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @param phoneNum
	 *            the phoneNum to set
	 */
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	/**
	 * @param tollFree
	 *            the tollFree to set
	 */
	public void setTollFree(String tollFree) {
		this.tollFree = tollFree;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setURL(String url) {
		this.url = url;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "BankInfoDT [phoneNum=" + phoneNum + ", email=" + email + ", url=" + url + ", bankInfo=" + bankInfo + "]";
	}

}
