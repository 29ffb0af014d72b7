/*
 * One credit card entry in a settlement list: the card value, hashed card number, name, nickname,
 * limit, company code and currency description, all held as strings. It is serializable so it can
 * travel inside the list held by CreditCardListSetRespDT.
 */
package com.bratavik.ws.datatransfer.settlement;

import java.io.Serializable;

public class CreditCardSettlementDT implements Serializable {
	
	private static final long serialVersionUID = 8419749984140710160L;
	
	/**
	 * Stored separately from cardNoHashed; both are set and returned independently, and nothing
	 * here keeps the two consistent.
	 */
	private String card; // Card Number
	private String cardLimit;
	private String cardName;
	private String cardNoHashed;
	private String compCode;
	private String currencyDesc;
	private String nickName;

	public String getCard() {
		return this.card;
	}

	public String getCardLimit() {
		return this.cardLimit;
	}

	// ---------------------- Getters ----------------------
	public String getCardName() {
		return this.cardName;
	}

	public String getCardNoHashed() {
		return this.cardNoHashed;
	}

	public String getCompCode() {
		return this.compCode;
	}

	public String getCurrencyDesc() {
		return this.currencyDesc;
	}

	public String getNickName() {
		return this.nickName;
	}

	// ---------------------- Setters ----------------------
	public void setCard(String card) {
		this.card = card;
	}

	public void setCardLimit(String cardLimit) {
		this.cardLimit = cardLimit;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNoHashed(String cardNoHashed) {
		this.cardNoHashed = cardNoHashed;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	@Override
	public String toString() {
		// Prints only cardNoHashed, cardName and nickName. card, cardLimit, compCode and
		// currencyDesc are left out, so this text never shows them.
		return "CreditCardSettlementDT [cardNoHashed=" + cardNoHashed + ", cardName=" + cardName + ", nickName=" + nickName + "]";
	}

}
