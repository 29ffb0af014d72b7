package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

/**
 * One recharge amount: its id and the text shown for it (cardType).
 */
public class TopUpDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String cardType;

	public String getCardType() {
		return cardType;
	}

	public String getId() {
		return id;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@Override
	public String toString() {
		return "TopUpDT [id=" + id + ", cardType=" + cardType + "]";
	}

}
