package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * Rate request holder. curCode, dataMode and lang are passed through as given, with no checks, and
 * stay null until set.
 */
public class RatesReqDT implements Serializable {

	private String curCode;
	private String dataMode;
	private String lang;

	/**
	 * @return the curCode
	 */
	public String getCurCode() {
		return curCode;
	}

	/**
	 * @return the dataMode
	 */
	public String getDataMode() {
		return dataMode;
	}

	/**
	 * @return the lang
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * @param curCode
	 *            the curCode to set
	 */
	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	/**
	 * @param dataMode
	 *            the dataMode to set
	 */
	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

	/**
	 * @param lang
	 *            the lang to set
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

	@Override
	public String toString() {
		return "RatesReqDT [lang=" + lang + ", dataMode=" + dataMode + ", curCode=" + curCode + "]";
	}

}
