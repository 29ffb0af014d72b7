/*
 * Holds one debit card record as a serializable bean of nine string fields with plain getters and
 * setters and no validation. It shares its simple name with the cards package's CardsDT but has a
 * different set of fields, so the import decides which one a caller gets. Instances are gathered
 * in this package's CardsRespDT list.
 */
package com.bratavik.ws.datatransfer.cards.debit;

import java.io.Serializable;

public class CardsDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private String blocked;

	private String cardHolderName;

	private String cardStatus;

	/**
	 * cardStatusCol is stored beside cardStatus with no link enforced between them; setting one
	 * leaves the other unchanged.
	 */
	private String cardStatusCol;

	private String cardTrack;

	private String expiryDate;

	/**
	 * Holds the card number in whatever form is set; no hashing is done in this class.
	 */
	private String hashCardNumber;

	private String primaryAccount;

	private String shadowAccount;

	public String getBlocked() {
		return blocked;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public String getCardStatusCol() {
		return cardStatusCol;
	}

	public String getCardTrack() {
		return cardTrack;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getHashCardNumber() {
		return hashCardNumber;
	}

	public String getPrimaryAccount() {
		return primaryAccount;
	}

	public String getShadowAccount() {
		return shadowAccount;
	}

	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public void setCardStatusCol(String cardStatusCol) {
		this.cardStatusCol = cardStatusCol;
	}

	public void setCardTrack(String cardTrack) {
		this.cardTrack = cardTrack;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setHashCardNumber(String hashCardNumber) {
		this.hashCardNumber = hashCardNumber;
	}

	public void setPrimaryAccount(String primaryAccount) {
		this.primaryAccount = primaryAccount;
	}

	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}

	@Override
	public String toString() {
		// Lists fields in a different order from their declarations, starting with hashCardNumber;
		// any unset field prints as null.
		return "CardsDT [hashCardNumber=" + hashCardNumber + ", shadowAccount=" + shadowAccount + ", cardHolderName="
				+ cardHolderName + ", expiryDate=" + expiryDate + ", cardTrack=" + cardTrack + ", cardStatus="
				+ cardStatus + ", primaryAccount=" + primaryAccount + ", cardStatusCol=" + cardStatusCol + ", blocked="
				+ blocked + "]";
	}

}
