/*
 * Request that adds four strings, selectSt, fromSt, whereSt and tabId, to the fields inherited
 * from RequestCommonDT; nothing in this class combines, escapes or validates them, so each is
 * passed on exactly as set.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class TextTabReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String selectSt;
	private String fromSt;
	private String whereSt;
	private String tabId;

	public String getFromSt() {
		return fromSt;
	}

	public String getSelectSt() {
		return selectSt;
	}

	public String getTabId() {
		return tabId;
	}

	public String getWhereSt() {
		return whereSt;
	}

	public void setFromSt(String fromSt) {
		this.fromSt = fromSt;
	}

	public void setSelectSt(String selectSt) {
		this.selectSt = selectSt;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public void setWhereSt(String whereSt) {
		this.whereSt = whereSt;
	}

	@Override
	public String toString() {
		// Appends RequestCommonDT's toString output after the four local fields.
		return "TextTabReqDT [selectSt=" + selectSt + ", fromSt=" + fromSt + ", whereSt=" + whereSt + ", tabId="
				+ tabId + ", toString()=" + super.toString() + "]";
	}

}
