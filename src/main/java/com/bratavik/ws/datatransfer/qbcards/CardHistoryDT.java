/*
 * Holds one card transaction line as a serializable bean: an amount and a billed amount, each with
 * a currency code and description, plus a code, date, type and merchant name. Every value is a
 * String set and read as is, with no parsing or checks. CardHistoryRespDT collects these in its
 * list.
 */
package com.bratavik.ws.datatransfer.qbcards;

import java.io.Serializable;

public class CardHistoryDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * transAmount goes with transCurr and transBillAmount with transBillCurr; the class keeps the
	 * two pairs apart and never converts or compares them.
	 */
	private String transAmount;
	private String transBillAmount;
	private String transBillCurr;
	/**
	 * Each Desc field is set separately from its code, so a description can be null or out of step
	 * with its code unless the producer fills both.
	 */
	private String transBillCurrDesc;
	private String transCode;
	private String transCurr;
	private String transCurrDesc;
	private String transDate;
	private String transType;
	private String merchantName;

	public String getMerchantName() {
		return merchantName;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransBillAmount() {
		return transBillAmount;
	}

	public String getTransBillCurr() {
		return transBillCurr;
	}

	public String getTransBillCurrDesc() {
		return transBillCurrDesc;
	}

	public String getTransCode() {
		return transCode;
	}

	public String getTransCurr() {
		return transCurr;
	}

	public String getTransCurrDesc() {
		return transCurrDesc;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransType() {
		return transType;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransBillAmount(String transBillAmount) {
		this.transBillAmount = transBillAmount;
	}

	public void setTransBillCurr(String transBillCurr) {
		this.transBillCurr = transBillCurr;
	}

	public void setTransBillCurrDesc(String transBillCurrDesc) {
		this.transBillCurrDesc = transBillCurrDesc;
	}

	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}

	public void setTransCurr(String transCurr) {
		this.transCurr = transCurr;
	}

	public void setTransCurrDesc(String transCurrDesc) {
		this.transCurrDesc = transCurrDesc;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	@Override
	public String toString() {
		// Unset fields show as the text null.
		return "CardHistoryDT [transAmount=" + transAmount + ", transBillAmount=" + transBillAmount + ", transBillCurr="
				+ transBillCurr + ", transBillCurrDesc=" + transBillCurrDesc + ", transCode=" + transCode
				+ ", transCurr=" + transCurr + ", transCurrDesc=" + transCurrDesc + ", transDate=" + transDate
				+ ", transType=" + transType + ", merchantName=" + merchantName + "]";
	}

}
