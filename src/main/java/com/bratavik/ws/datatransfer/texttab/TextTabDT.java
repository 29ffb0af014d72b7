/*
 * Serializable pair of strings, tabEng and description, stored and returned unchanged by plain
 * accessors and used as the element type of TextTabRespDT's list.
 */
package com.bratavik.ws.datatransfer.texttab;

import java.io.Serializable;

public class TextTabDT implements Serializable {
	private static final long serialVersionUID = 1L;
	private String tabEng;
	private String description;

	public String getDescription() {
		return description;
	}

	public String getTabEng() {
		return tabEng;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEng(String string) {
		this.tabEng = string;
	}
	@Override
	public String toString() {
		return "TextTabDT [tabEnt=" + tabEng + ", description=" + description + "]";
	}
}
