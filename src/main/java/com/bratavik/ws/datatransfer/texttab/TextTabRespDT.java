/*
 * Response holding a lazily created list of TextTabDT rows plus ResponseCommonDT's error code and
 * message.
 */
package com.bratavik.ws.datatransfer.texttab;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class TextTabRespDT extends ResponseCommonDT {
    private static final long serialVersionUID = 1L;
    private List<TextTabDT> textTabDt;

    public void addTextTabDt(TextTabDT textTabDT) {
	this.getTextTabDt().add(textTabDT);
    }

    public List<TextTabDT> getTextTabDt() {
	if (textTabDt == null) {
	    textTabDt = new ArrayList<>();
	}
	return textTabDt;
    }

    @Override
    public String toString() {
	// Reads the list field directly, so it prints null until getTextTabDt or addTextTabDt has
	// created the list.
	return "TextTabRespDT [textTabDt=" + textTabDt + ", getErrorMessage()=" + getErrorMessage()
		+ ", getErrorCode()=" + getErrorCode() + "]";
    }

}
