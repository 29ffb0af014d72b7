package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>
 * Java class for TransType2User complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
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
		// This class has no @XmlType, so JAXB uses its default type name and no propOrder fixes
		// element order; moving fields around may change the order written out.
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
	public void setTranAmou(final String value) {
		// Values are stored unchecked and amounts stay text. Being nillable and required, a null
		// field is marshalled as an xsi:nil element instead of being omitted.
		this.tranAmou = value;
	}

	/**
	 * Sets the value of the tranBillAmou property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranBillAmou(final String value) {
		this.tranBillAmou = value;
	}

	/**
	 * Sets the value of the tranBillCurr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranBillCurr(final String value) {
		this.tranBillCurr = value;
	}

	/**
	 * Sets the value of the tranCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranCode(final String value) {
		this.tranCode = value;
	}

	/**
	 * Sets the value of the tranCurr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranCurr(final String value) {
		this.tranCurr = value;
	}

	/**
	 * Sets the value of the tranDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranDate(final String value) {
		// The date stays text in the form received.
		this.tranDate = value;
	}

}
