/*
 * Holds one credit card's details as text for passing between layers, with a getter and setter for
 * each field and a one-line text form for logging. Every value is a String, the amounts included,
 * so nothing here parses, rounds or checks them. A number keeps whatever format the producer gave
 * it, and a field that was never set stays null.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import java.io.Serializable;

public class CreditCardDT implements Serializable {

	/**
	 * Set explicitly, so Java serialization checks this fixed value instead of one computed from
	 * the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	private String cardSeqNum;
	private String cardNo;
	private String cardName;
	private String limitAmount;
	private String balanceDue;
	private String availableBalance;
	private String cardHolderName;

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBalanceDue() {
		return balanceDue;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardSeqNum() {
		return cardSeqNum;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBalanceDue(String balanceDue) {
		this.balanceDue = balanceDue;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardSeqNum(String cardSeqNum) {
		this.cardSeqNum = cardSeqNum;
	}

	public void setLimitAmount(String limitAmount) {
		this.limitAmount = limitAmount;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, with unset ones as null, under the label
		// CardsDT. PrepaidCardDT uses the same label, so log lines from the two types look alike.
		return "CardsDT [cardSeqNum=" + cardSeqNum + ", cardNo=" + cardNo + ", cardName=" + cardName + ", limitAmount="
				+ limitAmount + ", balanceDue=" + balanceDue + ", availableBalance=" + availableBalance
				+ ", cardHolderName=" + cardHolderName + "]";
	}

}
