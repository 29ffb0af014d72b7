/*
 * Holds one transfer record, with a date, a source account, a target account and an amount, as
 * Strings in a serializable bean.
 */
package com.bratavik.ws.datatransfer.qbcards;

import java.io.Serializable;

public class CardHisDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String traDate;
	private String fromAcc;
	private String toAcc;
	private String traAmount;

	/**
	 * Accessors are named fromAccount and toAccount while the fields are fromAcc and toAcc, so
	 * bean-based tools see properties fromAccount and toAccount, whereas toString prints the field
	 * names.
	 */
	public String getFromAccount() {
		return fromAcc;
	}

	public String getToAccount() {
		return toAcc;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraDate() {
		return traDate;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAcc = fromAccount;
	}

	public void setToAccount(String toAccount) {
		this.toAcc = toAccount;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	@Override
	public String toString() {
		return "CardHisDT [traDate=" + traDate + ", fromAcc=" + fromAcc + ", toAcc=" + toAcc + ", traAmount="
				+ traAmount + "]";
	}

}
