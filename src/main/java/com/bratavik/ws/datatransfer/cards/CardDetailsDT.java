/*
 * Details of one card: type code and name, hashed card number, holder, linked shadow account, due
 * amounts, dates, limit, used and available amounts and a currency description, plus the error
 * fields of ResponseCommonDT. Every value is a string filled by a setter and read back unchanged.
 * Nothing here computes or checks amounts, so availableAmount is not derived from limitAmount and
 * usedAmount and must be set on its own. The class also declares Serializable directly.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;

public class CardDetailsDT extends ResponseCommonDT implements Serializable{
	private static final long serialVersionUID = 1L;
	private String cardTypeCode;
	private String cardTypeName;
	/**
	 * Holds the card number exactly as supplied; no hashing takes place in this class.
	 */
	private String cardNoHashed;
	private String cardHolderName;
	private String shadowAccount;
	/**
	 * The amount fields are strings, so they keep whatever formatting the source supplied and
	 * cannot be summed or compared without parsing.
	 */
	private String minDueAmount;
	private String totalDueAmount;
	/**
	 * valueDate and expiryDate are unparsed strings, so their format is whatever the caller sets.
	 */
	private String valueDate;
	private String expiryDate;
	private String limitAmount;
	private String usedAmount;
	private String availableAmount;
	private String curDesc;

	public String getAvailableAmount() {
		return availableAmount;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardNoHashed() {
		return cardNoHashed;
	}

	public String getCardTypeCode() {
		return cardTypeCode;
	}

	public String getCardTypeName() {
		return cardTypeName;
	}

	public String getCurDesc() {
		return curDesc;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getLimitAmount() {
		return limitAmount;
	}

	public String getMinDueAmount() {
		return minDueAmount;
	}

	public String getShadowAccount() {
		return shadowAccount;
	}

	public String getTotalDueAmount() {
		return totalDueAmount;
	}

	public String getUsedAmount() {
		return usedAmount;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardNoHashed(String cardNoHashed) {
		this.cardNoHashed = cardNoHashed;
	}

	public void setCardTypeCode(String cardTypeCode) {
		this.cardTypeCode = cardTypeCode;
	}

	public void setCardTypeName(String cardTypeName) {
		this.cardTypeName = cardTypeName;
	}

	public void setCurDesc(String curDesc) {
		this.curDesc = curDesc;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setLimitAmount(String limitAmount) {
		this.limitAmount = limitAmount;
	}

	public void setMinDueAmount(String minDueAmount) {
		this.minDueAmount = minDueAmount;
	}

	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}

	public void setTotalDueAmount(String totalDueAmount) {
		this.totalDueAmount = totalDueAmount;
	}

	public void setUsedAmount(String usedAmount) {
		this.usedAmount = usedAmount;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	/**
	 * Prints every field, including cardNoHashed and cardHolderName, and then super.toString(), so
	 * the whole record lands in any log that uses it.
	 */
	@Override
	public String toString() {
		return "CardDetailsDT [cardTypeCode=" + cardTypeCode + ", cardTypeName=" + cardTypeName + ", cardNoHashed="
				+ cardNoHashed + ", cardHolderName=" + cardHolderName + ", shadowAccount=" + shadowAccount
				+ ", minDueAmount=" + minDueAmount + ", totalDueAmount=" + totalDueAmount + ", valueDate=" + valueDate
				+ ", expiryDate=" + expiryDate + ", limitAmount=" + limitAmount + ", usedAmount=" + usedAmount
				+ ", availableAmount=" + availableAmount + ", curDesc=" + curDesc + ", toString()=" + super.toString()
				+ "]";
	}

}
