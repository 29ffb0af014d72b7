/*
 * Serializable holder for four String values, tabId, tabEnt, description and currencyCode, whose
 * getters and setters store and return them unchanged and never check them.
 */
package com.bratavik.ws.datatransfer.texttab;

import java.io.Serializable;

public class TextTabAllParamsDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tabId;
	private String tabEnt;
	private String description;
	private String currencyCode;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public String getTabEnt() {
		return tabEnt;
	}

	public String getTabId() {
		return tabId;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	@Override
	public String toString() {
		// super.toString() here is Object's, so the output ends with the class name, an @ sign and
		// the hexadecimal hash code rather than more fields.
		return "TextTabAllParamsDT [tabId=" + tabId + ", tabEnt=" + tabEnt + ", description=" + description
				+ ", currencyCode=" + currencyCode + ", toString()=" + super.toString() + "]";
	}

}
