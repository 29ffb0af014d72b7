/*
 * One payment entry in PaymentListRespDT's list: transaction date and id, invoice number, amount,
 * discount, due amount, overDue, and a maximum and a minimum due amount, all as strings. As a
 * plain serializable holder it keeps no relation between dueAmount, minDueAmount and maxDueAmount;
 * any range among them is left to the code that fills and reads it.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class PaymentListDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transDate;
	private String transId;
	private String invoceNum;
	private String transAmount;
	/**
	 * Discount is a separate string, and nothing here subtracts it from transAmount or dueAmount.
	 */
	private String discount;
	private String dueAmount;
	private String overDue;
	/**
	 * Both bounds are text, so comparing them needs a numeric parse first; as strings, "9.00"
	 * sorts after "10.00".
	 */
	private String maxDueAmount;
	private String minDueAmount;

	public String getDiscount() {
		return discount;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getInvoceNum() {
		return invoceNum;
	}

	public String getMaxDueAmount() {
		return maxDueAmount;
	}

	public String getMinDueAmount() {
		return minDueAmount;
	}

	public String getOverDue() {
		return overDue;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransId() {
		return transId;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setInvoceNum(String invoceNum) {
		this.invoceNum = invoceNum;
	}

	public void setMaxDueAmount(String maxDueAmount) {
		this.maxDueAmount = maxDueAmount;
	}

	public void setMinDueAmount(String minDueAmount) {
		this.minDueAmount = minDueAmount;
	}

	public void setOverDue(String overDue) {
		this.overDue = overDue;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	@Override
	public String toString() {
		return "TransactionDT [transDate=" + transDate + ", transId=" + transId + ", invoceNum=" + invoceNum
				+ ", transAmount=" + transAmount + ", discount=" + discount + ", dueAmount=" + dueAmount + ", overDue="
				+ overDue + ", maxDueAmount=" + maxDueAmount + ", minDueAmount=" + minDueAmount + "]";
	}

}
