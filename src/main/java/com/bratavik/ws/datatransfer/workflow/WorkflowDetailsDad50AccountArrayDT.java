/*
 * Carries one account's summary: the account number, the payment count and the amount totals, each
 * as an unparsed String, with plain getters and setters and a toString that lists all five fields.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the id from
 * the class shape, and changing the fields changes that id.
 */
public class WorkflowDetailsDad50AccountArrayDT implements Serializable {

	private String accountNo;
	private String totalNumberOfPayments;
	private String totalPaymentAmount;
	private String totalPayWithChrgs;
	private String payAmount;

	public String getAccountNo() {
		return accountNo;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getTotalNumberOfPayments() {
		return totalNumberOfPayments;
	}

	public String getTotalPayWithChrgs() {
		return totalPayWithChrgs;
	}

	public String getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setTotalNumberOfPayments(String totalNumberOfPayments) {
		this.totalNumberOfPayments = totalNumberOfPayments;
	}

	public void setTotalPayWithChrgs(String totalPayWithChrgs) {
		this.totalPayWithChrgs = totalPayWithChrgs;
	}

	public void setTotalPaymentAmount(String totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	@Override
	public String toString() {
		return "WorkflowDetailsDad50AccountArrayDT [accountNo=" + accountNo + ", totalNumberOfPayments="
				+ totalNumberOfPayments + ", totalPaymentAmount=" + totalPaymentAmount + ", totalPayWithChrgs="
				+ totalPayWithChrgs + ", payAmount=" + payAmount + "]";
	}

}
