package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class UpdateCardToPayReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * cardId is boxed and stays null until set.
	 */
	private Integer cardId;
	/**
	 * active is a primitive, so a request built without calling setActive carries false.
	 */
	private boolean active;

	/**
	 * @return the cardId
	 */
	public Integer getCardId() {
		return cardId;
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @param cardId
	 *            the cardId to set
	 */
	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UpdateCardToPayReqDT [cardId=" + cardId + ", active=" + active + ", toString()=" + super.toString()
				+ "]";
	}

}
