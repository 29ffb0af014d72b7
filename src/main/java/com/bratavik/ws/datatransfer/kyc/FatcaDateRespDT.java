/*
 * Returns four string values (americanFlag, socSecNum, taxNum, nameUSPas) together with the
 * inherited error code and message. The fields start null and change only through their setters,
 * and no value is checked or converted.
 */
package com.bratavik.ws.datatransfer.kyc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class FatcaDateRespDT extends ResponseCommonDT {

	private static final long	serialVersionUID	= 1L;

	private String				americanFlag;

	private String				socSecNum;

	private String				taxNum;

	private String				nameUSPas;

	public String getAmericanFlag() {
		return americanFlag;
	}

	public String getNameUSPas() {
		return nameUSPas;
	}

	public String getSocSecNum() {
		return socSecNum;
	}

	public String getTaxNum() {
		return taxNum;
	}

	public void setAmericanFlag(String americanFlag) {
		this.americanFlag = americanFlag;
	}

	public void setNameUSPas(String nameUSPas) {
		this.nameUSPas = nameUSPas;
	}

	public void setSocSecNum(String socSecNum) {
		this.socSecNum = socSecNum;
	}

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	@Override
	public String toString() {
		// A field that was never set prints as the word null, because string concatenation renders
		// a null reference that way.
		return "FatcaDateRespDT [americanFlag=" + americanFlag + ", socSecNum=" + socSecNum + ", taxNum=" + taxNum
				+ ", nameUSPas=" + nameUSPas + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
