/*
 * Read-only reply: both fields have getters but no setters, so their values come only from
 * whatever fills the object outside this class.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Result of a bill payment or mobile recharge: the payment reference and the receipt number.
 */
public class PaymentSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String responsePaymentReference;
	private String responseReceiptNumber;

	public String getResponsePaymentReference() {
		return responsePaymentReference;
	}

	public String getResponseReceiptNumber() {
		return responseReceiptNumber;
	}

	@Override
	public String toString() {
		// Appends the error message and code through the inherited getters instead of calling
		// super.toString.
		return "PaymentSuccRespDT [responsePaymentReference=" + responsePaymentReference
				+ ", responseReceiptNumber=" + responseReceiptNumber + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
