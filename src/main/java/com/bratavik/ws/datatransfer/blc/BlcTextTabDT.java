/*
 * Holds one entry of three Strings (tabEnt, description and userCode), added to BLCTransferRespDT
 * through addBlcTextTabDT; the accessors store and return values unchanged.
 */
package com.bratavik.ws.datatransfer.blc;

import java.io.Serializable;

public class BlcTextTabDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tabEnt ,description ,userCode ;

	public String getDescription() {
		return description;
	}

	public String getTabEnt() {
		return tabEnt;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEnt(String tabEnt) {
		this.tabEnt = tabEnt;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	/**
	 * Prints all three fields in declaration order, with nulls shown as null.
	 */
	@Override
	public String toString() {
		return "BlcTextTabDT [tabEnt=" + tabEnt + ", description=" + description + ", userCode=" + userCode + "]";
	}
	
}
