package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import java.util.List;

/**
 * Card list response. Nothing here ties success to an empty errors list, so the two are set and
 * read independently.
 */
public class AllCardsRespDT {
	
	private List<AllCardsDT> allCards;
	private AllCardInfoDT cardInfoDt;
	private boolean success;
	/**
	 * Errors here are ErrorsDT objects with a code and two descriptions, unlike the plain strings
	 * in the other responses.
	 */
	private List<ErrorsDT> errors;
	
	/**
	 * @return the allCards
	 */
	public List<AllCardsDT> getAllCards() {
		return allCards;
	}
	/**
	 * @return the cardInfoDt
	 */
	public AllCardInfoDT getCardInfoDt() {
		return cardInfoDt;
	}
	/**
	 * @return the errors
	 */
	public List<ErrorsDT> getErrors() {
		return errors;
	}
	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}
	/**
	 * @param allCards the allCards to set
	 */
	public void setAllCards(List<AllCardsDT> allCards) {
		this.allCards = allCards;
	}
	/**
	 * @param cardInfoDt the cardInfoDt to set
	 */
	public void setCardInfoDt(AllCardInfoDT cardInfoDt) {
		this.cardInfoDt = cardInfoDt;
	}
	
	/**
	 * @param errors the errors to set
	 */
	public void setErrors(List<ErrorsDT> errors) {
		this.errors = errors;
	}
	/**
	 * @param success the success to set
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "AllCardsRespDT [allCards=" + allCards + ", cardInfoDt=" + cardInfoDt + ", success=" + success
				+ ", errors=" + errors + "]";
	}

}
