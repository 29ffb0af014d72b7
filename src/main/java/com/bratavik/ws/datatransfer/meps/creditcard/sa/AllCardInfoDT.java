/*
 * Holds point and balance values as raw strings, with no parsing or conversion, plus a toString
 * that lists all five fields.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa;

public class AllCardInfoDT {
	
	private String points;
	/**
	 * The fields JOD and USD are upper-case, so their getters are getJOD and getUSD. Their setters
	 * take jOD and uSD parameters, which lets them assign without this.
	 */
	private String JOD;
	private String USD;
	private String pointValue;
	private String exchangeRate;

	public String getExchangeRate() {
		return exchangeRate;
	}
	
	public String getJOD() {
		return JOD;
	}
	
	public String getPointValue() {
		return pointValue;
	}

	public String getPoints() {
		return points;
	}

	public String getUSD() {
		return USD;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	public void setJOD(String jOD) {
		JOD = jOD;
	}

	public void setPointValue(String pointValue) {
		this.pointValue = pointValue;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setUSD(String uSD) {
		USD = uSD;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AllCardInfoDT [points=" + points + ", JOD=" + JOD + ", USD=" + USD + ", pointValue=" + pointValue
				+ ", exchangeRate=" + exchangeRate + "]";
	}
	
}
