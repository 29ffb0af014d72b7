/*
 * One transaction row in the list reply, which JAXB binds directly to its nine string fields.
 * Because access is by field, the XML element names and their order come from the field names in
 * propOrder, not from the getters. The getter names differ from the fields: getTransAmount, for
 * example, reads tranAmou. The accessors only read and write those fields, and nothing parses the
 * amounts, dates or codes.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field exactly, so renaming a field without updating this list
 * makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "tranAmou", "tranBillCurr", "transType", "transCurrDesc", "transBillCurrDesc" })
public class TransType2User extends TransType2Base implements Serializable {

	// Every field is required and nillable, so a null value is written as an element marked
	// xsi:nil rather than being left out.
	@XmlElement(nillable = true, required = true)
	protected String tranAmou;
	@XmlElement(nillable = true, required = true)
	protected String tranBillAmou;
	@XmlElement(nillable = true, required = true)
	protected String tranBillCurr;
	@XmlElement(nillable = true, required = true)
	protected String tranCode;
	@XmlElement(nillable = true, required = true)
	protected String tranCurr;
	@XmlElement(nillable = true, required = true)
	protected String tranDate;
	@XmlElement(nillable = true, required = true)
	protected String transBillCurrDesc;
	@XmlElement(nillable = true, required = true)
	protected String transCurrDesc;
	@XmlElement(nillable = true, required = true)
	protected String transType;

	public String getTranBillCurr() {
		return tranBillCurr;
	}

	public String getTranCurr() {
		return tranCurr;
	}

	public String getTransAmount() {
		return tranAmou;
	}

	public String getTransBillAmount() {
		return tranBillAmou;
	}

	public String getTransBillCurrDesc() {
		return transBillCurrDesc;
	}

	public String getTransCode() {
		return tranCode;
	}

	public String getTransCurrDesc() {
		return transCurrDesc;
	}

	public String getTransDate() {
		return tranDate;
	}

	public String getTransType() {
		return transType;
	}

	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	// Stores into tranAmou; renaming this setter leaves the XML element unchanged, since binding
	// goes by field.
	public void setTransAmount(String transAmount) {
		this.tranAmou = transAmount;
	}

	public void setTransBillAmount(String transBillAmount) {
		this.tranBillAmou = transBillAmount;
	}

	public void setTransBillCurrDesc(String transBillCurrDesc) {
		this.transBillCurrDesc = transBillCurrDesc;
	}

	public void setTransCode(String transCode) {
		this.tranCode = transCode;
	}

	public void setTransCurrDesc(String transCurrDesc) {
		this.transCurrDesc = transCurrDesc;
	}

	public void setTransDate(String transDate) {
		this.tranDate = transDate;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	@Override
	public String toString() {
		// Lists fields in propOrder sequence, which is the element order on the wire.
		return "TransType2User [tranDate=" + tranDate + ", tranBillAmou=" + tranBillAmou + ", tranCurr=" + tranCurr + ", tranCode=" + tranCode + ", tranAmou=" + tranAmou + ", tranBillCurr=" + tranBillCurr + ", transType=" + transType + ", transCurrDesc=" + transCurrDesc + ", transBillCurrDesc=" + transBillCurrDesc + "]";
	}

}
