/*
 * Serializable record of one card as returned in CardsRespDT. It holds customer, card, account,
 * limit, balance, due-payment and bonus values as strings. Each field has a plain getter and
 * setter with no checks, and toString replaces the two card number fields with fixed masked text.
 */
package com.bratavik.ws.datatransfer.emp;

import java.io.Serializable;

public class CardsDT implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including the amounts, limits and dates. Values keep whatever
	 * formatting the producer gave them, and no arithmetic or date logic happens in this class.
	 */
	private String custIDNo;
	private String cardNo;
	private String hashCardNo;
	private String cardType;
	private String cardTypeDesc;
	private String cardAcc;
	private String holderName;
	private String expiryDate;
	/**
	 * expiryDateFormat sits next to expiryDate as a separate string. Nothing in this class derives
	 * one from the other, so each must be set on its own.
	 */
	private String expiryDateFormat;
	private String status;
	/**
	 * usedBal, openToBuy, creditLimit and payDueAmt are independent strings. The class does not
	 * enforce any relation between them, such as openToBuy plus usedBal equalling creditLimit.
	 */
	private String usedBal;
	private String openToBuy;
	private String creditLimit;
	private String payDueDate;
	private String payDueAmt;
	private String cardIssueDate;
	/**
	 * cardAccCurr and cardAccCurrDesc are set separately, and nothing keeps the code and its
	 * description in step.
	 */
	private String cardAccCurr, cardAccCurrDesc;
	/**
	 * The name bounusPoints is used as spelled here and in its getter and setter, so any code that
	 * maps this bean by property name sees bounusPoints.
	 */
	private String bounusPoints;

	public String getBounusPoints() {
		return bounusPoints;
	}

	public String getCardAcc() {
		return cardAcc;
	}

	public String getCardAccCurr() {
		return cardAccCurr;
	}

	public String getCardAccCurrDesc() {
		return cardAccCurrDesc;
	}

	public String getCardIssueDate() {
		return cardIssueDate;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCardTypeDesc() {
		return cardTypeDesc;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCustIDNo() {
		return custIDNo;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getExpiryDateFormat() {
		return expiryDateFormat;
	}

	public String getHashCardNo() {
		return hashCardNo;
	}

	public String getHolderName() {
		return holderName;
	}

	public String getOpenToBuy() {
		return openToBuy;
	}

	public String getPayDueAmt() {
		return payDueAmt;
	}

	public String getPayDueDate() {
		return payDueDate;
	}

	public String getStatus() {
		return status;
	}

	public String getUsedBal() {
		return usedBal;
	}

	public void setBounusPoints(String bounusPoints) {
		this.bounusPoints = bounusPoints;
	}

	public void setCardAcc(String cardAcc) {
		this.cardAcc = cardAcc;
	}

	public void setCardAccCurr(String cardAccCurr) {
		this.cardAccCurr = cardAccCurr;
	}

	public void setCardAccCurrDesc(String cardAccCurrDesc) {
		this.cardAccCurrDesc = cardAccCurrDesc;
	}

	public void setCardIssueDate(String cardIssueDate) {
		this.cardIssueDate = cardIssueDate;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardTypeDesc(String cardTypeDesc) {
		this.cardTypeDesc = cardTypeDesc;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCustIDNo(String custIDNo) {
		this.custIDNo = custIDNo;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setExpiryDateFormat(String expiryDateFormat) {
		this.expiryDateFormat = expiryDateFormat;
	}

	public void setHashCardNo(String hashCardNo) {
		this.hashCardNo = hashCardNo;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public void setOpenToBuy(String openToBuy) {
		this.openToBuy = openToBuy;
	}

	public void setPayDueAmt(String payDueAmt) {
		this.payDueAmt = payDueAmt;
	}

	public void setPayDueDate(String payDueDate) {
		this.payDueDate = payDueDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsedBal(String usedBal) {
		this.usedBal = usedBal;
	}

	@Override
	public String toString() {
		// cardNo and hashCardNo are not read here; fixed placeholder text is printed in their
		// place, so logging this object does not write out either card number. Every other field,
		// holderName and custIDNo included, is printed as stored.
		return "CardsDT [custIDNo=" + custIDNo + ", cardNo=XXXXXXXXXXXXX" + ", hashCardNo=XXXX .... .... XXXX"
				+ ", cardType=" + cardType + ", cardTypeDesc=" + cardTypeDesc + ", cardAcc=" + cardAcc + ", holderName="
				+ holderName + ", expiryDate=" + expiryDate + ", expiryDateFormat=" + expiryDateFormat + ", status="
				+ status + ", usedBal=" + usedBal + ", openToBuy=" + openToBuy + ", creditLimit=" + creditLimit
				+ ", payDueDate=" + payDueDate + ", payDueAmt=" + payDueAmt + ", cardIssueDate=" + cardIssueDate
				+ ", cardAccCurr=" + cardAccCurr + ", cardAccCurrDesc=" + cardAccCurrDesc + ", bounusPoints="
				+ bounusPoints + "]";
	}

}
