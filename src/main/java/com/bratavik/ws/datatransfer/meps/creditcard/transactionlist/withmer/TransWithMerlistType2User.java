/*
 * One transaction row in the withmer list reply, holding the same nine string fields as
 * TransType2User plus merchantName. JAXB binds the row through the fields themselves. Element
 * names and order follow the field names in propOrder, so getTransAmount and setTransAmount act on
 * tranAmou and the getter names never reach the XML. No accessor parses or checks a value.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * merchantName sits fifth, between tranCode and tranAmou. Any new bound field must be added here
 * too, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransWithMerlistType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "merchantName", "tranAmou", "tranBillCurr", "transType", "transCurrDesc", "transBillCurrDesc" })
public class TransWithMerlistType2User extends TransWithMerlistType2Base implements Serializable {

	// Required and nillable like every field here: a null value is marshalled as an element
	// flagged xsi:nil instead of being dropped.
	@XmlElement(nillable = true, required = true)
	protected String merchantName;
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

	public String getMerchantName() {
		return merchantName;
	}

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

	// Among the row types shown, only this class carries merchantName; the plain list row has no
	// such field.
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	// Writes tranAmou; the setter's name has no effect on the element name.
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
		// Prints fields in the same order as propOrder, so log output matches the element order;
		// update both together.
		return "TransWithMerlistType2User [tranDate=" + tranDate + ", tranBillAmou=" + tranBillAmou + ", tranCurr=" + tranCurr + ", tranCode=" + tranCode + ", merchantName=" + merchantName + ", tranAmou=" + tranAmou + ", tranBillCurr=" + tranBillCurr + ", transType=" + transType + ", transCurrDesc=" + transCurrDesc + ", transBillCurrDesc=" + transBillCurrDesc + "]";
	}

}
