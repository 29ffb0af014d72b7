/*
 * One card transaction entry: description, type, transaction and processing dates, amount and
 * equivalent amount, merchant, and the card's hashed number, shadow account and holder.
 * CardHistoryRespDT collects these entries through addCardHistoryDt. The class has no parent and
 * no error fields of its own.
 */
package com.bratavik.ws.datatransfer.cards;

import java.io.Serializable;

public class CardHistoryDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * desc and transType are free text, and no set of allowed values is checked here.
	 */
	private String desc;
	private String transType;
	private String transDate;
	private String processDate;
	/**
	 * transAmount and equivalentAmount are separate strings; no rate or conversion links them in
	 * this class.
	 */
	private String transAmount;
	private String merchantName;
	private String equivalentAmount;
	/**
	 * The card identity fields repeat on each entry, so a history list carries them once for every
	 * transaction.
	 */
	private String cardNoHashed;
	private String shadowAccount;
	private String cardHolderName;

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardNoHashed() {
		return cardNoHashed;
	}

	public String getDesc() {
		return desc;
	}

	public String getEquivalentAmount() {
		return equivalentAmount;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getProcessDate() {
		return processDate;
	}

	public String getShadowAccount() {
		return shadowAccount;
	}

	public String getTransAmount() {
		return transAmount;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getTransType() {
		return transType;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardNoHashed(String cardNoHashed) {
		this.cardNoHashed = cardNoHashed;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setEquivalentAmount(String equivalentAmount) {
		this.equivalentAmount = equivalentAmount;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}

	public void setShadowAccount(String shadowAccount) {
		this.shadowAccount = shadowAccount;
	}

	public void setTransAmount(String transAmount) {
		this.transAmount = transAmount;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	/**
	 * Lists every field, but the output is labelled CardHistoryRespDT rather than with this
	 * class's name.
	 */
	@Override
	public String toString() {
		return "CardHistoryRespDT [shadowAccount=" + shadowAccount + ", cardNoHashed=" + cardNoHashed + ", cardHolderName=" + cardHolderName + ", transDate="
				+ transDate + ", processDate=" + processDate + ", merchantName=" + merchantName + ", transType=" + transType + ", desc=" + desc
				+ ", equivalentAmount=" + equivalentAmount + ", transAmount=" + transAmount + "]";
	}

}
