package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card entry. It holds the full number and the masked form side by side, and nothing keeps the
 * two in step.
 */
public class AllCardsDT implements Serializable {

	/**
	 * id, userId and cardBalance are boxed, so they stay null when absent from the input.
	 */
	private Integer id;
	private Integer userId;
	private String creditCardNumber;
	private String maskedCreditCardNumber;
	private String availableLimit;
	private String currencyNum;
	private String cardName;
	private String cardImagePath;
	/**
	 * expiaryDate and expiaryDateMMYY are separate values, and setting one leaves the other
	 * unchanged.
	 */
	private String expiaryDate;
	/**
	 * cardBalance is a boxed integer while availableLimit is text, so a balance with a fraction
	 * cannot be held here.
	 */
	private Integer cardBalance;
	private String expiaryDateMMYY;
	/**
	 * Gson's default naming uses this capitalised name unchanged, so the JSON key is CardTypeID.
	 */
	private Integer CardTypeID;
	/**
	 * Gson reads and writes this field under the key isPayWithPoints. A missing key leaves it
	 * false.
	 */
	@SerializedName("isPayWithPoints")
	private boolean payWithPoints;

	/**
	 * @return the availableLimit
	 */
	public String getAvailableLimit() {
		return availableLimit;
	}

	/**
	 * @return the cardBalance
	 */
	public Integer getCardBalance() {
		return cardBalance;
	}

	/**
	 * @return the cardImagePath
	 */
	public String getCardImagePath() {
		return cardImagePath;
	}

	/**
	 * @return the cardName
	 */
	public String getCardName() {
		return cardName;
	}

	/**
	 * @return the cardTypeID
	 */
	public Integer getCardTypeID() {
		return CardTypeID;
	}

	/**
	 * @return the creditCardNumber
	 */
	public String getCreditCardNumber() {
		return creditCardNumber;
	}

	/**
	 * @return the currencyNum
	 */
	public String getCurrencyNum() {
		return currencyNum;
	}

	/**
	 * @return the expiaryDate
	 */
	public String getExpiaryDate() {
		return expiaryDate;
	}

	/**
	 * @return the expiaryDateMMYY
	 */
	public String getExpiaryDateMMYY() {
		return expiaryDateMMYY;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * The accessor is named for the JSON key rather than the field, so bean tools see a property
	 * called isPayWithPoints.
	 */
	public boolean getIsPayWithPoints() {
		return payWithPoints;
	}

	/**
	 * @return the maskedCreditCardNumber
	 */
	public String getMaskedCreditCardNumber() {
		return maskedCreditCardNumber;
	}

	/**
	 * @return the userId
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * @param availableLimit
	 *            the availableLimit to set
	 */
	public void setAvailableLimit(String availableLimit) {
		this.availableLimit = availableLimit;
	}

	/**
	 * @param cardBalance
	 *            the cardBalance to set
	 */
	public void setCardBalance(Integer cardBalance) {
		this.cardBalance = cardBalance;
	}

	/**
	 * @param cardImagePath
	 *            the cardImagePath to set
	 */
	public void setCardImagePath(String cardImagePath) {
		this.cardImagePath = cardImagePath;
	}

	/**
	 * @param cardName
	 *            the cardName to set
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	/**
	 * @param cardTypeID
	 *            the cardTypeID to set
	 */
	public void setCardTypeID(Integer cardTypeID) {
		CardTypeID = cardTypeID;
	}

	/**
	 * @param creditCardNumber
	 *            the creditCardNumber to set
	 */
	public void setCreditCardNumber(String creditCardNumber) {
		this.creditCardNumber = creditCardNumber;
	}

	/**
	 * @param currencyNum
	 *            the currencyNum to set
	 */
	public void setCurrencyNum(String currencyNum) {
		this.currencyNum = currencyNum;
	}

	/**
	 * @param expiaryDate
	 *            the expiaryDate to set
	 */
	public void setExpiaryDate(String expiaryDate) {
		this.expiaryDate = expiaryDate;
	}

	/**
	 * @param expiaryDateMMYY
	 *            the expiaryDateMMYY to set
	 */
	public void setExpiaryDateMMYY(String expiaryDateMMYY) {
		this.expiaryDateMMYY = expiaryDateMMYY;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsPayWithPoints(boolean payWithPoints) {
		this.payWithPoints = payWithPoints;
	}

	/**
	 * @param maskedCreditCardNumber
	 *            the maskedCreditCardNumber to set
	 */
	public void setMaskedCreditCardNumber(String maskedCreditCardNumber) {
		this.maskedCreditCardNumber = maskedCreditCardNumber;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// the real card number is replaced by a fixed placeholder
		return "AllCardsDT [id=" + id + ", userId=" + userId + ", creditCardNumber=123456789"
				+ ", maskedCreditCardNumber=" + maskedCreditCardNumber + ", availableLimit=" + availableLimit
				+ ", currencyNum=" + currencyNum + ", cardName=" + cardName + ", cardImagePath=" + cardImagePath
				+ ", expiaryDate=" + expiaryDate + ", cardBalance=" + cardBalance + ", expiaryDateMMYY="
				+ expiaryDateMMYY + ", CardTypeID=" + CardTypeID + ", isPayWithPoints=" + payWithPoints + "]";
	}

}
