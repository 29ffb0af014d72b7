package com.bratavik.ws.datatransfer.meps.creditcard.sa.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransType2User complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou", "tranCurr", "tranCode", "tranAmou",
"tranBillCurr" })
public class TransType2User extends TransType2Base {

	// Elements are written in the propOrder sequence on the class, not in field declaration order.
	// A field added here must also be listed in propOrder.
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
	// Amounts, currencies and dates are kept as the text received; nothing here parses or checks
	// them.
	@XmlElement(nillable = true, required = true)
	protected String tranDate;

	/**
	 * @return the tranAmou
	 */
	public String getTranAmou() {
		return tranAmou;
	}

	/**
	 * @return the tranBillAmou
	 */
	public String getTranBillAmou() {
		return tranBillAmou;
	}

	/**
	 * @return the tranBillCurr
	 */
	public String getTranBillCurr() {
		return tranBillCurr;
	}

	/**
	 * @return the tranCode
	 */
	public String getTranCode() {
		return tranCode;
	}

	/**
	 * @return the tranCurr
	 */
	public String getTranCurr() {
		return tranCurr;
	}

	/**
	 * @return the tranDate
	 */
	public String getTranDate() {
		return tranDate;
	}

	/**
	 * @param tranAmou
	 *            the tranAmou to set
	 */
	public void setTranAmou(String tranAmou) {
		this.tranAmou = tranAmou;
	}

	/**
	 * @param tranBillAmou
	 *            the tranBillAmou to set
	 */
	public void setTranBillAmou(String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}

	/**
	 * @param tranBillCurr
	 *            the tranBillCurr to set
	 */
	public void setTranBillCurr(String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	/**
	 * @param tranCode
	 *            the tranCode to set
	 */
	public void setTranCode(String tranCode) {
		this.tranCode = tranCode;
	}

	/**
	 * @param tranCurr
	 *            the tranCurr to set
	 */
	public void setTranCurr(String tranCurr) {
		this.tranCurr = tranCurr;
	}

	/**
	 * @param tranDate
	 *            the tranDate to set
	 */
	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}
}
