package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * Holds one ATM entry; every field, coordinates included, is a free String that is neither parsed
 * nor checked here.
 */
public class AtmsDT implements Serializable {

	private String address;
	private String atmCode;
	private String atmName;
	private String dispCurr;
	/**
	 * Latitude and longitude are kept as text, so any numeric format or range check falls to
	 * whoever reads them.
	 */
	private String latitude;
	private String longitude;
	private String onlineDep;
	private String status;

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the atmCode
	 */
	public String getAtmCode() {
		return atmCode;
	}

	/**
	 * @return the atmName
	 */
	public String getAtmName() {
		return atmName;
	}

	/**
	 * @return the dispCurr
	 */
	public String getDispCurr() {
		return dispCurr;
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
	 * @return the onlineDep
	 */
	public String getOnlineDep() {
		return onlineDep;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param atmCode
	 *            the atmCode to set
	 */
	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}

	/**
	 * @param atmName
	 *            the atmName to set
	 */
	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}

	/**
	 * @param dispCurr
	 *            the dispCurr to set
	 */
	public void setDispCurr(String dispCurr) {
		this.dispCurr = dispCurr;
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
	 * @param onlineDep
	 *            the onlineDep to set
	 */
	public void setOnlineDep(String onlineDep) {
		this.onlineDep = onlineDep;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields print in a different order from their declaration; anything that parses this
		// output depends on this order.
		return "AtmsDT [address=" + address + ", atmCode=" + atmCode + ", atmName=" + atmName + ", status=" + status + ", dispCurr="
				+ dispCurr + ", onlineDep=" + onlineDep + ", latitude=" + latitude + ", longitude=" + longitude + "]";
	}

}
