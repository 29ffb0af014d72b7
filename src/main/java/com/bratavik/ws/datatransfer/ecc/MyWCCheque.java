/*
 * Serializable holder for one entry in a cheque list response. It keeps nine string values that
 * are set one by one through setters and returned unchanged by getters.
 */
package com.bratavik.ws.datatransfer.ecc;

import java.io.Serializable;

public class MyWCCheque implements Serializable {

	/**
	 * Every value is a String, amount and date included. No parsing, rounding or format check
	 * happens here, so a value such as "1,250.00" is passed on exactly as it was set.
	 */
	private String chequeOID, databaseID, direction, serial, amount, date, replied, reasonCode, reasonDesc;

	public String getAmount() {
		return amount;
	}

	public String getChequeOID() {
		return chequeOID;
	}

	public String getDatabaseID() {
		return databaseID;
	}

	public String getDate() {
		return date;
	}

	public String getDirection() {
		return direction;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getReasonDesc() {
		return reasonDesc;
	}

	public String getReplied() {
		return replied;
	}

	public String getSerial() {
		return serial;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setChequeOID(String chequeOID) {
		this.chequeOID = chequeOID;
	}

	public void setDatabaseID(String databaseID) {
		this.databaseID = databaseID;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public void setReasonDesc(String reasonDesc) {
		this.reasonDesc = reasonDesc;
	}

	public void setReplied(String replied) {
		this.replied = replied;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	@Override
	public String toString() {
		// Prints all nine values, and a null field appears as the text "null". There is no
		// superclass state to include, because the class extends only Object.
		return "MyWCCheque [chequeOID=" + chequeOID + ", databaseID=" + databaseID + ", direction=" + direction
				+ ", serial=" + serial + ", amount=" + amount + ", date=" + date + ", replied=" + replied
				+ ", reasonCode=" + reasonCode + ", reasonDesc=" + reasonDesc + "]";
	}

}
