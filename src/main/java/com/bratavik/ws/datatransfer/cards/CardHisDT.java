/*
 * A single card history line with a date, source and target accounts and an amount, all as
 * strings; it has no parent class and carries no error fields.
 */
package com.bratavik.ws.datatransfer.cards;

import java.io.Serializable;

public class CardHisDT implements Serializable {
	private static final long serialVersionUID = 1L;
	private String traDate;
	private String fromAcc;
	private String toAcc;
	private String traAmount;

	/**
	 * The accessors expose fromAcc and toAcc under the bean property names fromAccount and
	 * toAccount, and those are the names JavaBeans-based tools will see.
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

	public void setFromAccount(String fromAcc) {
		this.fromAcc = fromAcc;
	}

	public void setToAccount(String toAcc) {
		this.toAcc = toAcc;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	@Override
	public String toString() {
		return "CardHisDT [traDate=" + traDate + ", fromAcc=" + fromAcc + ", toAcc=" + toAcc + ", traAmount=" + traAmount + "]";
	}

}
