/*
 * Records one payment entry: bank code, due and paid amounts, a transaction reference, payment
 * status and processing date. All of these are unparsed strings behind plain accessors. It is
 * Serializable with a fixed version id, and it has no billing number field linking it to a bill.
 */
package com.bratavik.efawatercom.datatransfer;

import java.io.Serializable;

public class MyWcHisBill implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankCode;

	private String dueAmount;

	private String joebppsTrx;

	private String paidAmount;
	
	private String pmtStatus;
	
	private String processDate;

	public String getBankCode() {
		return bankCode;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getJoebppsTrx() {
		return joebppsTrx;
	}

	public String getPaidAmount() {
		return paidAmount;
	}

	public String getPmtStatus() {
		return pmtStatus;
	}

	public String getProcessDate() {
		return processDate;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setJoebppsTrx(String joebppsTrx) {
		this.joebppsTrx = joebppsTrx;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPmtStatus(String pmtStatus) {
		this.pmtStatus = pmtStatus;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	@Override
	public String toString() {
		// Labels paidAmount as paidAmt in this output, so searching logs for paidAmount will not
		// find it; output starts with joebppsTrx.
		return "MyWcHisBill [joebppsTrx=" + joebppsTrx + ", bankCode=" + bankCode + ", dueAmount=" + dueAmount
				+ ", paidAmt=" + paidAmount + ", pmtStatus=" + pmtStatus + ", processDate=" + processDate + "]";
	}

}
