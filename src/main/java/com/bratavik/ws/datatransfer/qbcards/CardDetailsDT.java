/*
 * Holds one transaction's amount, billing amount, their currencies, a code and a date as Strings,
 * together with the error code and message inherited from ResponseCommonDT. All values pass
 * through setters and getters unchanged, with no parsing or validation.
 */
package com.bratavik.ws.datatransfer.qbcards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class CardDetailsDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Amounts and currencies are stored as separate Strings; nothing here converts between the
	 * tran pair and the tranBill pair or checks that they agree.
	 */
	private String tranAmou;
	private String tranBillAmou;
	private String tranBillCurr;
	private String tranCode;
	private String tranCurr;
	private String tranDate;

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

	@Override
	public String toString() {
		// After the six local fields, the text adds getErrorMessage and getErrorCode from the
		// parent, so a failed response still shows its error state when logged.
		return "CardDetailsDT [tranAmou=" + tranAmou + ", tranBillAmou=" + tranBillAmou + ", tranBillCurr="
				+ tranBillCurr + ", tranCode=" + tranCode + ", tranCurr=" + tranCurr + ", tranDate=" + tranDate
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
