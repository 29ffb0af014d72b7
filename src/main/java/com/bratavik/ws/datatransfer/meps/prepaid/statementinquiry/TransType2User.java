package com.bratavik.ws.datatransfer.meps.prepaid.statementinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransType2User complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransType2User", propOrder = { "tranDate", "tranBillAmou",
		"tranCurr", "tranCode", "tranAmou", "tranBillCurr" })
public class TransType2User extends TransType2Base {

	/** The tran amou. */
	@XmlElement(nillable = true, required = true)
	protected String tranAmou;

	/** The tran bill amou. */
	@XmlElement(nillable = true, required = true)
	protected String tranBillAmou;

	/** The tran bill curr. */
	@XmlElement(nillable = true, required = true)
	protected String tranBillCurr;

	/** The tran code. */
	@XmlElement(nillable = true, required = true)
	protected String tranCode;

	/** The tran curr. */
	@XmlElement(nillable = true, required = true)
	protected String tranCurr;

	/** The tran date. */
	@XmlElement(nillable = true, required = true)
	protected String tranDate;

	/**
	 * Gets the value of the tranAmou property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranAmou() {
		// Elements are written in propOrder, not declaration order: tranDate, tranBillAmou,
		// tranCurr, tranCode, tranAmou, tranBillCurr. Renaming a field means editing propOrder
		// too, or JAXB rejects the class when the context is built.
		return tranAmou;
	}

	/**
	 * Gets the value of the tranBillAmou property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranBillAmou() {
		return tranBillAmou;
	}

	/**
	 * Gets the value of the tranBillCurr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranBillCurr() {
		return tranBillCurr;
	}

	/**
	 * Gets the value of the tranCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranCode() {
		return tranCode;
	}

	/**
	 * Gets the value of the tranCurr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranCurr() {
		return tranCurr;
	}

	/**
	 * Gets the value of the tranDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranDate() {
		return tranDate;
	}

	/**
	 * Sets the value of the tranAmou property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranAmou(String value) {
		// Values are stored as given, with no check or conversion, so amounts stay text. Every
		// element is nillable and required, so a null field is written as an empty element marked
		// xsi:nil rather than left out.
		this.tranAmou = value;
	}

	/**
	 * Sets the value of the tranBillAmou property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranBillAmou(String value) {
		this.tranBillAmou = value;
	}

	/**
	 * Sets the value of the tranBillCurr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranBillCurr(String value) {
		this.tranBillCurr = value;
	}

	/**
	 * Sets the value of the tranCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranCode(String value) {
		this.tranCode = value;
	}

	/**
	 * Sets the value of the tranCurr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranCurr(String value) {
		this.tranCurr = value;
	}

	/**
	 * Sets the value of the tranDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranDate(String value) {
		// The date is kept as text in whatever form it arrives.
		this.tranDate = value;
	}

}
