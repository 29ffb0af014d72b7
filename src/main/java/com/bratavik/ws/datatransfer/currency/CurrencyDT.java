package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

/**
 * One currency offered for saving accounts: its code, the alternative (ISO letter) code whose
 * lowercase names the flag drawable, and its description.
 */
public class CurrencyDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String currencyCode;
	private String altCurrencyCode;
	private String description;

	public String getAltCurrencyCode() {
		return altCurrencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return "CurrencyDT [currencyCode=" + currencyCode + ", altCurrencyCode=" + altCurrencyCode
				+ ", description=" + description + "]";
	}

}
