/*
 * Response extending ResponseCommonDT with two string fields, cusSeq and retStep, exposed through
 * plain accessors; toString prints both and then the superclass's string.
 */
package com.bratavik.ws.datatransfer.ocr;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OCRRespDT extends ResponseCommonDT {

	private String cusSeq, retStep;

	public String getCusSeq() {
		return cusSeq;
	}

	public String getRetStep() {
		return retStep;
	}

	public void setCusSeq(String cusSeq) {
		this.cusSeq = cusSeq;
	}

	public void setRetStep(String retStep) {
		this.retStep = retStep;
	}

	@Override
	public String toString() {
		return "OCRRespDT [cusSeq=" + cusSeq + ", retStep=" + retStep + ", toString()=" + super.toString() + "]";
	}

}
