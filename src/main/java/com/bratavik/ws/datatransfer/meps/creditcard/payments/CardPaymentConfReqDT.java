package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for confirming a card payment. All values, amounts included, are kept as text, and
 * nothing here parses or checks them.
 */
public class CardPaymentConfReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String accFrom;
	private String cardAcc;
	/**
	 * payAmount is a string, so any format or scale rules rest with whoever fills it and whoever
	 * reads it.
	 */
	private String payAmount;
	private String cardNumber;
	private String statCrd;
	/**
	 * traPass is left out of toString, so it never appears in that text.
	 */
	private String traPass;

	/**
	 * @return the accFrom
	 */
	public String getAccFrom() {
		return accFrom;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the cardAcc
	 */
	public String getCardAcc() {
		return cardAcc;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the payAmount
	 */
	public String getPayAmount() {
		return payAmount;
	}

	/**
	 * @return the statCrd
	 */
	public String getStatCrd() {
		return statCrd;
	}

	/**
	 * @return the traPass
	 */
	public String getTraPass() {
		return traPass;
	}

	/**
	 * @param accFrom
	 *            the accFrom to set
	 */
	public void setAccFrom(String accFrom) {
		this.accFrom = accFrom;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param cardAcc
	 *            the cardAcc to set
	 */
	public void setCardAcc(String cardAcc) {
		this.cardAcc = cardAcc;
	}

	/**
	 * @param cardNumber
	 *            the cardNumber to set
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @param payAmount
	 *            the payAmount to set
	 */
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	/**
	 * @param statCrd
	 *            the statCrd to set
	 */
	public void setStatCrd(String statCrd) {
		this.statCrd = statCrd;
	}

	/**
	 * @param traPass
	 *            the traPass to set
	 */
	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists every field except traPass, then appends the inherited request text.
		return "CardPaymentConfReqDT [branchCode=" + branchCode + ", accFrom=" + accFrom + ", cardAcc=" + cardAcc
				+ ", payAmount=" + payAmount + ", cardNumber=" + cardNumber + ", statCrd=" + statCrd + ", toString()="
				+ super.toString() + "]";
	}
	
}
