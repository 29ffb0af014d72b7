/*
 * Holds one row of twelve String values for a standing instruction record and is the element type
 * that StandInstFallowRespDT collects through addStandInstFallow. Every setter stores its argument
 * as given and every getter returns the stored reference, with no parsing, trimming or null
 * checks, so values such as insDate stay in whatever text format the producer supplied. toString
 * lists all twelve fields in declaration order.
 */
package com.bratavik.ws.datatransfer.standInst;

import java.io.Serializable;

public class StandInstFallowDT implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across builds while the field set stays
	 * compatible; changing it makes previously serialized data fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8419749984140710160L;
	private String braCode;
	private String cusNo;
	private String ledCode;
	private String currencyCode;
	private String subAcctCode;
	private String instSeq;
	private String insType;
	private String insDate;
	private String payMode;
	private String payType;
	private String drCrRemarks;
	private String opSouCode;

	public String getBraCode() {
		return braCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCusNo() {
		return cusNo;
	}

	public String getDrCrRemarks() {
		return drCrRemarks;
	}

	public String getInsDate() {
		return insDate;
	}

	public String getInsType() {
		return insType;
	}

	public String getInstSeq() {
		return instSeq;
	}

	public String getLedCode() {
		return ledCode;
	}

	public String getOpSouCode() {
		return opSouCode;
	}

	public String getPayMode() {
		return payMode;
	}

	public String getPayType() {
		return payType;
	}

	public String getSubAcctCode() {
		return subAcctCode;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCusNo(String cusNo) {
		this.cusNo = cusNo;
	}

	public void setDrCrRemarks(String drCrRemarks) {
		this.drCrRemarks = drCrRemarks;
	}

	public void setInsDate(String insDate) {
		this.insDate = insDate;
	}

	public void setInsType(String insType) {
		this.insType = insType;
	}

	public void setInstSeq(String instSeq) {
		this.instSeq = instSeq;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setOpSouCode(String opSouCode) {
		this.opSouCode = opSouCode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	@Override
	public String toString() {
		// String concatenation turns null fields into the text null, so a freshly built object
		// prints every field as null.
		return "StandInstFallowDT [braCode=" + braCode + ", cusNo=" + cusNo + ", ledCode=" + ledCode + ", currencyCode="
				+ currencyCode + ", subAcctCode=" + subAcctCode + ", instSeq=" + instSeq + ", insType=" + insType
				+ ", insDate=" + insDate + ", payMode=" + payMode + ", payType=" + payType + ", drCrRemarks="
				+ drCrRemarks + ", opSouCode=" + opSouCode + "]";
	}

}
