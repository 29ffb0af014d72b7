/*
 * Extends ResponseCommonDT with seven plain String fields that are set and read one by one:
 * currDesc, totalAmount, ordCustNameAndAdd, altCurCode, paymentIban, creditAccount and creditIban.
 * None has a default, so each getter returns null until set. toString adds the inherited error
 * message and code.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class FawaterPayValidRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * totalAmount is a String, so no number format or rounding is enforced here; a caller that
	 * needs arithmetic must parse it and handle bad input.
	 */
	private String currDesc, totalAmount, ordCustNameAndAdd, altCurCode, paymentIban, creditAccount, creditIban;

	public String getAltCurCode() {
		return altCurCode;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditIban() {
		return creditIban;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getOrdCustNameAndAdd() {
		return ordCustNameAndAdd;
	}

	public String getPaymentIban() {
		return paymentIban;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditIban(String creditIban) {
		this.creditIban = creditIban;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setOrdCustNameAndAdd(String ordCustNameAndAdd) {
		this.ordCustNameAndAdd = ordCustNameAndAdd;
	}

	public void setPaymentIban(String paymentIban) {
		this.paymentIban = paymentIban;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public String toString() {
		// Every field that was never set shows as "null" in this output.
		return "FawaterPayValidRespDT [currDesc=" + currDesc + ", totalAmount=" + totalAmount + ", ordCustNameAndAdd="
				+ ordCustNameAndAdd + ", altCurCode=" + altCurCode + ", paymentIban=" + paymentIban + ", creditAccount="
				+ creditAccount + ", creditIban=" + creditIban + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}


	

}
