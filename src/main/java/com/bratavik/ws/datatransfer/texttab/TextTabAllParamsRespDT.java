/*
 * Response that gathers TextTabAllParamsDT rows in a lazily created list, alongside the fields
 * inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class TextTabAllParamsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<TextTabAllParamsDT> textTabAllParamsDt;

	public void addTextTabAllParamsDt(TextTabAllParamsDT textTabAllParamsDT) {
		this.getTextTabAllParamsDt().add(textTabAllParamsDT);
	}

	/**
	 * Only the assignment is conditional; the return runs every time, and since the private field
	 * is set nowhere else, callers never get null.
	 */
	public List<TextTabAllParamsDT> getTextTabAllParamsDt() {
		if (textTabAllParamsDt == null)
			textTabAllParamsDt = new ArrayList<>();
		return textTabAllParamsDt;
	}

	@Override
	public String toString() {
		return "TextTabAllParamsRespDT [textTabAllParamsDt=" + textTabAllParamsDt + ", toString()=" + super.toString()
				+ "]";
	}

}
