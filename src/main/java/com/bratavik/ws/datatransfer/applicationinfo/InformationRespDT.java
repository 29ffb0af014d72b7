package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * One piece of information text asked for by data mode, as the server sends it.
 */
public class InformationRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String text;

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return "InformationRespDT [text=" + text + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
