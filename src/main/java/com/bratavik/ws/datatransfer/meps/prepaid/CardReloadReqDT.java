/*
 * Carries the inputs of a card reload request as plain strings, on top of the common request
 * fields inherited from RequestCommonDT. Values are only stored and returned; nothing here parses
 * or checks them, so the format of amount and card number is up to the caller.
 */
package com.bratavik.ws.datatransfer.meps.prepaid;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardReloadReqDT extends RequestCommonDT {

	private String accountNumber;

	private String amount;

	private String branchCode;

	private String cardNumber;

	private String token;

	private String traDetails;

	private String traPassword;

	public CardReloadReqDT() {
		super();
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getToken() {
		return token;
	}

	public String getTraDetails() {
		return traDetails;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTraDetails(String traDetails) {
		this.traDetails = traDetails;
	}

	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// Lists every field of this class except traPassword, whose value is replaced by a fixed
		// mask so it never appears in the text. It then appends the superclass's own toString
		// output.
		return "CardReloadReqDT [amount=" + amount + ", token=" + token + ", branchCode=" + branchCode
				+ ", accountNumber=" + accountNumber + ", traDetails=" + traDetails + ", cardNumber=" + cardNumber
				+ ", traPassword=???????, toString()=" + super.toString() + "]";
	}

}
