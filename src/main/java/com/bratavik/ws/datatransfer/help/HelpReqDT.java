/*
 * Adds one help id to the inherited request fields; toString prints the id and then whatever the
 * parent's toString returns.
 */
package com.bratavik.ws.datatransfer.help;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Asks for one help page by its id.
 */
public class HelpReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String helpId;

	public void setHelpId(String helpId) {
		this.helpId = helpId;
	}

	@Override
	public String toString() {
		return "HelpReqDT [helpId=" + helpId + ", toString()=" + super.toString() + "]";
	}

}
