/*
 * Response carrying one help page string on top of the common response fields.
 */
package com.bratavik.ws.datatransfer.help;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class HelpRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String helpPage;

	/**
	 * Never returns null: an unset page becomes an empty string and is stored, so toString
	 * afterwards prints it as empty.
	 */
	public String getHelpPage() {
		if (helpPage == null)
			helpPage = new String();
		return helpPage;
	}

	public void setHelpPage(String helpPage) {
		this.helpPage = helpPage;
	}

	@Override
	public String toString() {
		return "HelpRespDT [helpPage=" + helpPage + "]";
	}

}
