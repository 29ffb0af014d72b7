package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Extends ResponseCommonDT, and toString also prints its error message and code.
 */
@XmlRootElement
public class BillPaymentConfRespDT extends ResponseCommonDT implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All four amounts are plain strings set by the caller. Nothing here computes totalAmount from
	 * the transaction and charges amounts or checks that they agree.
	 */
	private String formattedTransAmount;
	private String currencyDesc;
	private String totalAmount;
	private String chargesAmount;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the chargesAmount
	 */
	public String getChargesAmount() {
		return chargesAmount;
	}

	/**
	 * @return the currencyDesc
	 */
	public String getCurrencyDesc() {
		return currencyDesc;
	}

	/**
	 * @return the formattedTransAmount
	 */
	public String getFormattedTransAmount() {
		return formattedTransAmount;
	}

	/**
	 * @return the totalAmount
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param chargesAmount
	 *            the chargesAmount to set
	 */
	public void setChargesAmount(String chargesAmount) {
		this.chargesAmount = chargesAmount;
	}

	/**
	 * @param currencyDesc
	 *            the currencyDesc to set
	 */
	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	/**
	 * @param formattedTransAmount
	 *            the formattedTransAmount to set
	 */
	public void setFormattedTransAmount(String formattedTransAmount) {
		this.formattedTransAmount = formattedTransAmount;
	}

	/**
	 * @param totalAmount
	 *            the totalAmount to set
	 */
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public String toString() {
		return "BillPaymentConfRespDT [formattedTransAmount=" + formattedTransAmount + ", currencyDesc=" + currencyDesc
				+ ", totalAmount=" + totalAmount + ", chargesAmount=" + chargesAmount + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
