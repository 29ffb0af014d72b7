/*
 * Holds one entry of the list that KycRespDT exposes through getPoliticalData: five independent
 * text fields with plain accessors, plus the error code and message it inherits from
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PoliticalDataRespDT  extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;

	public String getPoliFullName() {
		return poliFullName;
	}

	public String getPoliIncome() {
		return poliIncome;
	}

	public String getPoliJobDesc() {
		return poliJobDesc;
	}

	public String getRelativeDegree() {
		return relativeDegree;
	}

	public String getRelativeDegreeDesc() {
		return relativeDegreeDesc;
	}

	public void setPoliFullName(String poliFullName) {
		this.poliFullName = poliFullName;
	}

	public void setPoliIncome(String poliIncome) {
		this.poliIncome = poliIncome;
	}

	public void setPoliJobDesc(String poliJobDesc) {
		this.poliJobDesc = poliJobDesc;
	}

	public void setRelativeDegree(String relativeDegree) {
		this.relativeDegree = relativeDegree;
	}

	public void setRelativeDegreeDesc(String relativeDegreeDesc) {
		this.relativeDegreeDesc = relativeDegreeDesc;
	}

	/**
	 * Builds one line listing all five fields in declaration order, then the inherited error
	 * message and code; null values print as "null" through string concatenation.
	 */
	@Override
	public String toString() {
		return "PoliticalDataRespDT [poliFullName=" + poliFullName + ", relativeDegree=" + relativeDegree
				+ ", relativeDegreeDesc=" + relativeDegreeDesc + ", poliJobDesc=" + poliJobDesc + ", poliIncome="
				+ poliIncome + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	private String poliFullName ; 
	private String relativeDegree ;
	private String relativeDegreeDesc ;
	private String poliJobDesc ;
	private String poliIncome ;
}
