/*
 * Response counterpart of ChackTraPassReqDT that adds a message text, a pass value, a security
 * code, a flag and a parameter, all Strings, to the error code and message inherited from
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ChackTraPassRespDT extends  ResponseCommonDT{
	

	private String  textMsg,  trapass ,  secCode, traPassFlag, globalPar;

	public String getGlobalPar() {
		return globalPar;
	}

	public String getSecCode() {
		return secCode;
	}

	public String getTextMsg() {
		return textMsg;
	}

	public String getTraPassFlag() {
		return traPassFlag;
	}

	public String getTrapass() {
		return trapass;
	}

	public void setGlobalPar(String globalPar) {
		this.globalPar = globalPar;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	public void setTextMsg(String textMsg) {
		this.textMsg = textMsg;
	}

	public void setTraPassFlag(String traPassFlag) {
		this.traPassFlag = traPassFlag;
	}

	public void setTrapass(String trapass) {
		this.trapass = trapass;
	}

	@Override
	public String toString() {
		// Unlike the request classes, this calls getErrorMessage() and getErrorCode() on the
		// parent instead of super.toString(), so only those two inherited values appear.
		return "ChackTraPassRespDT [textMsg=" + textMsg + ", trapass=" + trapass + ", secCode=" + secCode
				+ ", traPassFlag=" + traPassFlag + ", globalPar=" + globalPar
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	
	
	
	

}
