/*
 * Response for a currency calculation that adds two descriptions and a rate string to the error
 * fields inherited from ResponseCommonDT. Values are stored as given, and a null stays null.
 */
package com.bratavik.ws.datatransfer;

public class CurrencyCalcRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private String fromCurrencyDescription;
	private String rate;
	private String toCurrencyDescription;

	public String getFromCurrencyDescription() {
		return fromCurrencyDescription;
	}

	public String getRate() {
		return rate;
	}

	public String getToCurrencyDescription() {
		return toCurrencyDescription;
	}

	public void setFromCurrencyDescription(String fromCurrencyDescription) {
		this.fromCurrencyDescription = fromCurrencyDescription;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setToCurrencyDescription(String toCurrencyDescription) {
		this.toCurrencyDescription = toCurrencyDescription;
	}

	@Override
	public String toString() {
		// The error code and message come from the inherited getters rather than from fields here,
		// so they print whatever ResponseCommonDT returns for them.
		return "CurrencyCalcRespDT [fromCurrencyDescription=" + fromCurrencyDescription + ", toCurrencyDescription="
				+ toCurrencyDescription + ", rate=" + rate + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
