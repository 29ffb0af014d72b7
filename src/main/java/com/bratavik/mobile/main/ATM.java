/*
 * Holds one ATM's details as strings, plus a distance kept both as a number and as display text,
 * and converts to and from the AtmsDT transfer object. convertWSAtmDT fills this instance and
 * returns it, so callers can write new ATM().convertWSAtmDT(ws). convertAtmToWS builds a new
 * AtmsDT from the same eight fields. Neither conversion carries dist or strDist, which callers set
 * on their own.
 */
package com.bratavik.mobile.main;

import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;

public class ATM {
	private String atmCode;
	private String atmName;
	private String address;
	private String onlineDep;
	private String dispCurr;
	private String latitude;
	private String longitude;
	private String status;
	/**
	 * Numeric distance that ATMLocator sorts by; strDist holds the text shown to the user for the
	 * same distance.
	 */
	private Double dist;
	private String strDist;
	
	public String getAtmCode() {
		return atmCode;
	}
	
	public void setAtmCode(String atmCode) {
		this.atmCode = atmCode;
	}
	
	public String getAtmName() {
		return atmName;
	}
	
	public void setAtmName(String atmName) {
		this.atmName = atmName;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getOnlineDep() {
		return onlineDep;
	}
	
	public void setOnlineDep(String onlineDep) {
		this.onlineDep = onlineDep;
	}
	
	public String getDispCurr() {
		return dispCurr;
	}
	
	public void setDispCurr(String dispCurr) {
		this.dispCurr = dispCurr;
	}
	
	public String getLatitude() {
		return latitude;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	
	public String getLongitude() {
		return longitude;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Returns a primitive by unboxing dist, so setDist must have been called before this is read.
	 */
	public double getDist() {
		return dist;
	}
	
	public void setDist(double dist) {
		this.dist = dist;
	}
	
	public String getStrDist() {
		return strDist;
	}
	
	public void setStrDist(String strDist) {
		this.strDist = strDist;
	}
	
	public AtmsDT convertAtmToWS() {
		AtmsDT obj = new AtmsDT();

		obj.setAddress(getAddress());
		obj.setAtmCode(getAtmCode());
		obj.setAtmName(getAtmName());
		obj.setDispCurr(getDispCurr());
		obj.setLatitude(getLatitude());
		obj.setLongitude(getLongitude());
		obj.setOnlineDep(getOnlineDep());
		obj.setStatus(getStatus());

		return obj;
	}
	
	/**
	 * Overwrites the eight shared fields in place; dist and strDist keep whatever values they
	 * already had.
	 */
	public ATM convertWSAtmDT(AtmsDT WS) {
		setAddress(WS.getAddress());
		setAtmCode(WS.getAtmCode());
		setAtmName(WS.getAtmName());
		setDispCurr(WS.getDispCurr());
		setLatitude(WS.getLatitude());
		setLongitude(WS.getLongitude());
		setOnlineDep(WS.getOnlineDep());
		setStatus(WS.getStatus());

		return this;
		
	}
}
