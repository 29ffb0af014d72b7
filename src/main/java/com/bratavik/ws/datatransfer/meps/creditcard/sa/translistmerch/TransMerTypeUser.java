/*
 * Carries one merchant transaction row, bound by JAXB directly through its fields. The propOrder
 * on the class fixes the order of elements in the XML, and that order differs from the order the
 * fields are declared here. Moving a field changes nothing on the wire, but editing propOrder
 * does. Every mapped field must be listed in propOrder, or JAXB rejects the class, so a new field
 * needs an entry there. The class extends an empty base type and is Serializable, so the same rows
 * can also be held in TransMerTypeUserArrayNew.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransMerTypeUser complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransMerTypeUser", propOrder = { "tranStatus", "tranDate", 
			    "tranBillAmou", "tranPostDate", "merchantLabel", "tranCurr", "tranCode" ,"merchantName" , "tranAmou" , "merchantCode"	, "merchantCount" , "tranBillCurr"})
public class TransMerTypeUser extends TransMerTypeBase implements Serializable {

	// Every field is required and nillable. When a value is null, JAXB writes an empty element
	// marked xsi:nil instead of leaving the element out.
	@XmlElement(nillable = true, required = true)
	protected String tranStatus;
	@XmlElement(nillable = true, required = true)
	protected String tranDate;
	
	// tranBillAmou and tranBillCurr are kept separate from tranAmou and tranCurr. All four are
	// plain text, and nothing in this class parses them as numbers.
	@XmlElement(nillable = true, required = true)
	protected String tranBillAmou;
	@XmlElement(nillable = true, required = true)
	protected String tranPostDate;
	@XmlElement(nillable = true, required = true)
	protected String merchantLabel;
	@XmlElement(nillable = true, required = true)
	protected String tranCurr;
	@XmlElement(nillable = true, required = true)
	protected String tranCode;
	@XmlElement(nillable = true, required = true)
	protected String merchantName;
	@XmlElement(nillable = true, required = true)
	protected String tranAmou;
	@XmlElement(nillable = true, required = true)
	protected String merchantCode;
	// merchantCount is held as text. Callers that need a number must parse it themselves and
	// handle null.
	@XmlElement(nillable = true, required = true)
	protected String merchantCount;
	@XmlElement(nillable = true, required = true)
	protected String tranBillCurr;
	
	
	
	
	// The accessors only read and write the fields. No trimming or validation happens in either
	// direction.
	public String getMerchantCode() {
		return merchantCode;
	}
	public String getMerchantCount() {
		return merchantCount;
	}
	public String getMerchantLabel() {
		return merchantLabel;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getTranAmou() {
		return tranAmou;
	}
	public String getTranBillAmou() {
		return tranBillAmou;
	}
	public String getTranBillCurr() {
		return tranBillCurr;
	}
	public String getTranCode() {
		return tranCode;
	}
	public String getTranCurr() {
		return tranCurr;
	}
	public String getTranDate() {
		return tranDate;
	}
	public String getTranPostDate() {
		return tranPostDate;
	}
	public String getTranStatus() {
		return tranStatus;
	}
	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}
	public void setMerchantCount(String merchantCount) {
		this.merchantCount = merchantCount;
	}
	public void setMerchantLabel(String merchantLabel) {
		this.merchantLabel = merchantLabel;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setTranAmou(String tranAmou) {
		this.tranAmou = tranAmou;
	}
	public void setTranBillAmou(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}
	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}
	public void setTranCode(String tranCode) {
		this.tranCode = tranCode;
	}
	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}
	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}
	public void setTranPostDate(String tranPostDate) {
		this.tranPostDate = tranPostDate;
	}
	public void setTranStatus(String tranStatus) {
		this.tranStatus = tranStatus;
	}
	
	
	
}
