/*
 * Serializable currency record whose getters never return null: a null field is replaced by an
 * empty string, and that empty string is stored back, so the first get changes the object's state.
 * Setters store values as given, including null and surrounding spaces. Eleven getters return a
 * trimmed copy while eight return the field untouched, so whether padding reaches the caller
 * depends on which getter is used. toString reads fields directly, so it shows "null" for any
 * field whose getter has not yet run and prints the untrimmed text.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class CurrencyDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String altCurCode;
	private String alternativeCurCode;
	private String bankNoteBuyRate;
	private String bankNoteSellRate;
	private String buyRate;
	private String clientId;
	private String curCode;
	private String description;
	private String fromAmount;
	private String fromCurrency;
	private String fromCurrencyDescription;
	// for language
	private String language;
	private String midRate;
	private String rate;
	private String sellRate;
	private String toAmount;
	private String toCurrency;
	private String toCurrencyDescription;
	/**
	 * Declared with an upper-case initial, so setFixRate assigns it without this, and toString
	 * labels it FixRate.
	 */
	private String FixRate;

	/**
	 * Trimming affects only the returned copy: after setAltCurCode(" X ") this returns "X" while
	 * the field keeps its spaces.
	 */
	public String getAltCurCode() {
		if (altCurCode == null) {
			altCurCode = new String();
		}
		return altCurCode.trim();
	}

	/**
	 * Unlike getAltCurCode, there is no trim here: after setAlternativeCurCode(" X ") this returns
	 * " X " unchanged.
	 */
	public String getAlternativeCurCode() {
		if (alternativeCurCode == null) {
			alternativeCurCode = new String();
		}
		return alternativeCurCode;
	}

	public String getBankNoteBuyRate() {
		if (bankNoteBuyRate == null) {
			bankNoteBuyRate = new String();
		}
		return bankNoteBuyRate.trim();
	}

	public String getBankNoteSellRate() {
		if (bankNoteSellRate == null) {
			bankNoteSellRate = new String();
		}
		return bankNoteSellRate.trim();
	}

	/**
	 * Rates are kept as strings: after setBuyRate(" 3.75") this returns "3.75", but nothing checks
	 * that the text is a number.
	 */
	public String getBuyRate() {
		if (buyRate == null) {
			buyRate = new String();
		}
		return buyRate.trim();
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId.trim();
	}

	public String getCurCode() {
		if (curCode == null) {
			curCode = new String();
		}
		return curCode.trim();
	}

	public String getDescription() {
		if (description == null) {
			description = new String();
		}
		return description.trim();
	}

	public String getFixRate() {
		if (FixRate == null) {
			FixRate = new String();
		}
		return FixRate.trim();
	}

	/**
	 * fromAmount and toAmount are returned without trimming, so padded amounts reach callers as
	 * they were set.
	 */
	public String getFromAmount() {
		if (fromAmount == null) {
			fromAmount = new String();
		}
		return fromAmount;
	}

	public String getFromCurrency() {
		if (fromCurrency == null) {
			fromCurrency = new String();
		}
		return fromCurrency;
	}

	public String getFromCurrencyDescription() {
		if (fromCurrencyDescription == null) {
			fromCurrencyDescription = new String();
		}
		return fromCurrencyDescription;
	}

	/**
	 * The language value is returned trimmed, and it is an empty string when it was never set.
	 */
	public String getLanguage() {
		if (language == null) {
			language = new String();
		}
		return language.trim();
	}

	public String getMidRate() {
		if (midRate == null) {
			midRate = new String();
		}
		return midRate.trim();
	}

	/**
	 * Unlike buyRate, sellRate and midRate, rate is returned untrimmed.
	 */
	public String getRate() {
		if (rate == null) {
			rate = new String();
		}
		return rate;
	}

	public String getSellRate() {
		if (sellRate == null) {
			sellRate = new String();
		}
		return sellRate.trim();
	}

	public String getToAmount() {
		if (toAmount == null) {
			toAmount = new String();
		}
		return toAmount;
	}

	public String getToCurrency() {
		if (toCurrency == null) {
			toCurrency = new String();
		}
		return toCurrency;
	}

	public String getToCurrencyDescription() {
		if (toCurrencyDescription == null) {
			toCurrencyDescription = new String();
		}
		return toCurrencyDescription;
	}

	/**
	 * Setters do no trimming or null checks; a null set here turns back into an empty string on
	 * the next getAltCurCode call.
	 */
	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setAlternativeCurCode(String alternativeCurCode) {
		this.alternativeCurCode = alternativeCurCode;
	}

	public void setBankNoteBuyRate(String bankNoteBuyRate) {
		this.bankNoteBuyRate = bankNoteBuyRate;
	}

	public void setBankNoteSellRate(String bankNoteSellRate) {
		this.bankNoteSellRate = bankNoteSellRate;
	}

	public void setBuyRate(String buyRate) {
		this.buyRate = buyRate;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFixRate(String fixRate) {
		FixRate = fixRate;
	}

	public void setFromAmount(String fromAmount) {
		this.fromAmount = fromAmount;
	}

	public void setFromCurrency(String fromCurrency) {
		this.fromCurrency = fromCurrency;
	}

	public void setFromCurrencyDescription(String fromCurrencyDescription) {
		this.fromCurrencyDescription = fromCurrencyDescription;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMidRate(String midRate) {
		this.midRate = midRate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setSellRate(String sellRate) {
		this.sellRate = sellRate;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public void setToCurrency(String toCurrency) {
		this.toCurrency = toCurrency;
	}

	public void setToCurrencyDescription(String toCurrencyDescription) {
		this.toCurrencyDescription = toCurrencyDescription;
	}

	@Override
	public String toString() {
		// A new object printed before any getter runs shows language=null; after getLanguage() has
		// been called, the same field prints as an empty value.
		return "CurrencyDT [language=" + language + ", clientId=" + clientId + ", altCurCode=" + altCurCode
				+ ", curCode=" + curCode + ", description=" + description + ", buyRate=" + buyRate + ", sellRate="
				+ sellRate + ", midRate=" + midRate + ", FixRate=" + FixRate + ", bankNoteBuyRate=" + bankNoteBuyRate
				+ ", bankNoteSellRate=" + bankNoteSellRate + ", alternativeCurCode=" + alternativeCurCode
				+ ", fromCurrency=" + fromCurrency + ", fromCurrencyDescription=" + fromCurrencyDescription
				+ ", toCurrency=" + toCurrency + ", toCurrencyDescription=" + toCurrencyDescription + ", fromAmount="
				+ fromAmount + ", toAmount=" + toAmount + ", rate=" + rate + "]";
	}

}
