/*
 * Carries the inputs of a prepaid card request on top of the shared request fields: card number
 * and name, account, branch, billing amount, amount, sdAccNo and traPass. It has the same eight
 * fields as CreditCardReqDT, in a different order. Every value is a String with plain accessors,
 * so nothing here parses the amounts or checks any field.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class PrepaidReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String cardNo;
	private String cardName;
	private String accountNo;
	private String branchCode;
	private String billingAmount;
	private String amount;
	private String sdAccNo;
	/**
	 * Stored and returned exactly as given; only toString keeps its value out of the text.
	 */
	private String traPass;

	public String getAccountNo() {
		return accountNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getBillingAmount() {
		return billingAmount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getSdAccNo() {
		return sdAccNo;
	}

	public String getTraPass() {
		return traPass;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBillingAmount(String billingAmount) {
		this.billingAmount = billingAmount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setSdAccNo(String sdAccNo) {
		this.sdAccNo = sdAccNo;
	}

	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	@Override
	public String toString() {
		// Writes the literal XYZ for traPass whatever it holds, then appends the parent's text. A
		// field added later appears in the output only if it is also listed here.
		return "PrepaidReqDT [cardNo=" + cardNo + ", cardName=" + cardName + ", accountNo=" + accountNo
				+ ", branchCode=" + branchCode + ", billingAmount=" + billingAmount + ", amount=" + amount + ", sdAccNo="
				+ sdAccNo + ", traPass=XYZ" + ", toString()=" + super.toString() + "]";
	}

}
