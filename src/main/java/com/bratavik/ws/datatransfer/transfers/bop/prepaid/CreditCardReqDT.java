/*
 * Carries the inputs of a credit card request on top of the shared request fields: branch, card
 * number and name, account, two amounts, sdAccNo and traPass. Every value is a String with plain
 * accessors. The amounts arrive here unparsed, and any checks on them fall to the code that reads
 * this object.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CreditCardReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String cardNo;
	private String cardName;
	private String accountNo;
	private String amount;
	private String billingAmount;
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
		// Writes the literal XYZ in place of traPass whatever it holds, null included, then
		// appends the parent's text. A field added to this class appears in the output only if it
		// is also listed here.
		return "CreditCardReqDT [branchCode=" + branchCode + ", cardNo=" + cardNo + ", cardName=" + cardName
				+ ", accountNo=" + accountNo + ", amount=" + amount + ", billingAmount=" + billingAmount + ", sdAccNo="
				+ sdAccNo + ", traPass=XYZ" + ", toString()=" + super.toString() + "]";
	}

}
