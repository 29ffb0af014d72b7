package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One branch record. All thirteen fields are unchecked Strings that may be null, including codes,
 * hours and coordinates.
 */
public class BranchDT implements Serializable {

	private String address;
	private String branchCode;
	private String branchName;
	private String corporateService;
	private String eliteCenter;
	/**
	 * Each branch carries its own lang value, so a single list can hold records in different
	 * languages.
	 */
	private String lang;
	/**
	 * Latitude and longitude are text, as in AtmsDT; nothing here checks that they parse as
	 * numbers or fall within range.
	 */
	private String latitude;
	private String longitude;
	private String postBoxNum;
	private String postCode;
	private String telNum;
	private String tlxNum;
	private String workHours;

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the branchName
	 */
	public String getBranchName() {
		return branchName;
	}

	/**
	 * @return the corporateService
	 */
	public String getCorporateService() {
		return corporateService;
	}

	/**
	 * @return the eliteCenter
	 */
	public String getEliteCenter() {
		return eliteCenter;
	}

	/**
	 * @return the lang
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @return the postBoxNum
	 */
	public String getPostBoxNum() {
		return postBoxNum;
	}

	/**
	 * @return the postCode
	 */
	public String getPostCode() {
		return postCode;
	}

	/**
	 * @return the telNum
	 */
	public String getTelNum() {
		return telNum;
	}

	/**
	 * @return the tlxNum
	 */
	public String getTlxNum() {
		return tlxNum;
	}

	/**
	 * @return the workHours
	 */
	public String getWorkHours() {
		return workHours;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param branchName
	 *            the branchName to set
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	/**
	 * @param corporateService
	 *            the corporateService to set
	 */
	public void setCorporateService(String corporateService) {
		this.corporateService = corporateService;
	}

	/**
	 * @param eliteCenter
	 *            the eliteCenter to set
	 */
	public void setEliteCenter(String eliteCenter) {
		this.eliteCenter = eliteCenter;
	}

	/**
	 * @param lang
	 *            the lang to set
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * @param latitude
	 *            the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @param postBoxNum
	 *            the postBoxNum to set
	 */
	public void setPostBoxNum(String postBoxNum) {
		this.postBoxNum = postBoxNum;
	}

	/**
	 * @param postCode
	 *            the postCode to set
	 */
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * @param telNum
	 *            the telNum to set
	 */
	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	/**
	 * @param tlxNum
	 *            the tlxNum to set
	 */
	public void setTlxNum(String tlxNum) {
		this.tlxNum = tlxNum;
	}

	/**
	 * @param workHours
	 *            the workHours to set
	 */
	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints all thirteen fields, but in a different order from the declarations, starting
		// with lang.
		return "BranchDT [lang=" + lang + ", address=" + address + ", postBoxNum=" + postBoxNum + ", postCode=" + postCode + ", tlxNum="
				+ tlxNum + ", workHours=" + workHours + ", telNum=" + telNum + ", branchCode=" + branchCode + ", branchName=" + branchName
				+ ", eliteCenter=" + eliteCenter + ", corporateService=" + corporateService + ", latitude=" + latitude + ", longitude="
				+ longitude + "]";
	}

}
