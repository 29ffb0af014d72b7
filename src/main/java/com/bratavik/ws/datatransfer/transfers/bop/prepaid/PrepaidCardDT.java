/*
 * Holds one prepaid card's details as text: sequence number, number, name, limit, balance due,
 * available balance and holder name, each with a plain getter and setter. Its fields match
 * CreditCardDT one for one, but the two are separate types, and PrepaidListsRespDT is the one that
 * collects these. Nothing is parsed or checked, so amounts keep the producer's format and unset
 * fields stay null.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import java.io.Serializable;

public class PrepaidCardDT implements Serializable {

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
		// Uses the same CardsDT label and field order as CreditCardDT, so log lines from either
		// type look alike.
		return "CardsDT [cardSeqNum=" + cardSeqNum + ", cardNo=" + cardNo + ", cardName=" + cardName + ", limitAmount="
				+ limitAmount + ", balanceDue=" + balanceDue + ", availableBalance=" + availableBalance
				+ ", cardHolderName=" + cardHolderName + "]";
	}

}
