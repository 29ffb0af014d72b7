/*
 * Holds one card's details as a flat, serializable bean of string fields that callers fill through
 * setters and read through getters. No field is checked, parsed or given a default, so every
 * property starts as null and keeps whatever string is set, including amounts and dates. Instances
 * are collected in the list held by this package's CardsRespDT, and toString prints every field.
 */
package com.bratavik.ws.datatransfer.cards;

import java.io.Serializable;

public class CardsDT implements Serializable{
	
	/**
	 * Pinned to 1 rather than computed by the runtime, so adding a field does not by itself stop
	 * older serialized instances from being read; changing this value does.
	 */
	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String clientCode;
	private String cardTypeCode;
	private String cardTypeName;
	/**
	 * Holds the card number in whatever form the caller supplies; this class applies no hashing of
	 * its own.
	 */
	private String cardNoHashed;
	private String cardHolderName;
	private String shadowAccount;
	/**
	 * The amount fields, both this pair and limitAmount, usedAmount and availableAmount, are plain
	 * strings: nothing here parses them or relates one to another, so any number format the
	 * producer uses passes through unchanged.
	 */
	private String minDueAmount;
	private String totalDueAmount;
	private String preAuthorization;
	private String cardID;
	/**
	 * valueDate and expiryDate are also kept as raw strings with no date parsing, so their format
	 * is fixed only by whoever sets them.
	 */
	private String valueDate;
	private String expiryDate;
	private String limitAmount;
	private String usedAmount;
	private String availableAmount;
	private String curDesc;
	/**
	 * Getters return the stored reference as is, which is null for any field never set.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	public String getAvailableAmount() {
		return availableAmount;
	}
	public String getCardHolderName() {
		return cardHolderName;
	}
	public String getCardID() {
		return cardID;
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
	public String getClientCode() {
		return clientCode;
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
	public String getPreAuthorization() {
		return preAuthorization;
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
	/**
	 * Setters accept null and empty strings without checks and simply replace the previous value.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	public void setCardID(String cardID) {
		this.cardID = cardID;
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
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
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
	public void setPreAuthorization(String preAuthorization) {
		this.preAuthorization = preAuthorization;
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
	
	
	@Override
	public String toString() {
		// Concatenates every field in declaration order, with unset fields shown as the text null,
		// e.g. a new instance prints accountNumber=null, clientCode=null and so on; cardNoHashed
		// and cardHolderName are included, so any logged output carries them.
		return "CardsDT [accountNumber=" + accountNumber + ", clientCode=" + clientCode + ", cardTypeCode="
				+ cardTypeCode + ", cardTypeName=" + cardTypeName + ", cardNoHashed=" + cardNoHashed
				+ ", cardHolderName=" + cardHolderName + ", shadowAccount=" + shadowAccount + ", minDueAmount="
				+ minDueAmount + ", totalDueAmount=" + totalDueAmount + ", preAuthorization=" + preAuthorization
				+ ", cardID=" + cardID + ", valueDate=" + valueDate + ", expiryDate=" + expiryDate + ", limitAmount="
				+ limitAmount + ", usedAmount=" + usedAmount + ", availableAmount=" + availableAmount + ", curDesc="
				+ curDesc + "]";
	}
	
	
	
}
