package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * Plain request holder with no checks; lang and dataMode stay null until set, and toString prints
 * them as "null".
 */
public class AppInfoReq implements Serializable {

	private String dataMode;
	private String lang;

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
		return "AppInfoReq [lang=" + lang + ", dataMode=" + dataMode + "]";
	}

}
