package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import java.util.ArrayList;

/**
 * Point balance reply. All values are text, and success false with null errors is the unset state.
 */
public class PointBalanceRespDT {

	private static final long serialVersionUID = 1L;
	private String points;
	/**
	 * Balances come as separate JOD and USD strings, and neither is derived here from the other or
	 * from exchangeRate.
	 */
	private String balanceJOD;
	private String balanceUSD;
	private String pointValue;
	private String exchangeRate;
	private boolean success;
	/**
	 * This is declared as ArrayList, so the setter accepts only that class, not any List.
	 */
	private ArrayList<String> errors;

	/**
	 * @return the balanceJOD
	 */
	public String getBalanceJOD() {
		return balanceJOD;
	}

	/**
	 * @return the balanceUSD
	 */
	public String getBalanceUSD() {
		return balanceUSD;
	}

	/**
	 * @return the errors
	 */
	public ArrayList<String> getErrors() {
		return errors;
	}

	/**
	 * @return the exchangeRate
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * @return the pointValue
	 */
	public String getPointValue() {
		return pointValue;
	}

	/**
	 * @return the points
	 */
	public String getPoints() {
		return points;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @param balanceJOD
	 *            the balanceJOD to set
	 */
	public void setBalanceJOD(String balanceJOD) {
		this.balanceJOD = balanceJOD;
	}

	/**
	 * @param balanceUSD
	 *            the balanceUSD to set
	 */
	public void setBalanceUSD(String balanceUSD) {
		this.balanceUSD = balanceUSD;
	}

	/**
	 * @param errors
	 *            the errors to set
	 */
	public void setErrors(ArrayList<String> errors) {
		this.errors = errors;
	}

	/**
	 * @param exchangeRate
	 *            the exchangeRate to set
	 */
	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/**
	 * @param pointValue
	 *            the pointValue to set
	 */
	public void setPointValue(String pointValue) {
		this.pointValue = pointValue;
	}

	/**
	 * @param points
	 *            the points to set
	 */
	public void setPoints(String points) {
		this.points = points;
	}

	/**
	 * @param success
	 *            the success to set
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every field, with the errors list shown through its own toString.
		return "PointBalanceRespDT [points=" + points + ", balanceJOD=" + balanceJOD + ", balanceUSD=" + balanceUSD
				+ ", pointValue=" + pointValue + ", exchangeRate=" + exchangeRate + ", success=" + success + ", errors="
				+ errors + "]";
	}

}
