/*
 * Request that carries the details for a card settlement: branch, account, amount, currency,
 * another account value, a company code, the card number, a transaction password and an
 * originating transaction id. Each value is a string that is set and read back unchanged,
 * alongside the inherited request fields.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardSettlementReqDT extends RequestCommonDT {
	
	private static final long serialVersionUID = 1L;
	/**
	 * amount is a String, so no numeric parsing, scale or sign handling happens here. A value such
	 * as "100.50" stays text until some consumer converts it.
	 */
	private String branchCode,accountNum,amount,currCode,mxpAccount,companyCode,cardNumber,transPassword,originTraId;

	public String getAccountNum() {
		return accountNum;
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

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getMxpAccount() {
		return mxpAccount;
	}

	public String getOriginTraId() {
		return originTraId;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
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

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setMxpAccount(String mxpAccount) {
		this.mxpAccount = mxpAccount;
	}

	public void setOriginTraId(String originTraId) {
		this.originTraId = originTraId;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	@Override
	public String toString() {
		// Lists every local field except transPassword, so that value is kept out of the string,
		// then appends the inherited fields through super.toString().
		return "CardSettlementReqDT [branchCode=" + branchCode + ", accountNum=" + accountNum + ", amount=" + amount
				+ ", currCode=" + currCode + ", mxpAccount=" + mxpAccount + ", companyCode=" + companyCode
				+ ", cardNumber=" + cardNumber + ", originTraId=" + originTraId + ", toString()=" + super.toString()
				+ "]";
	}
	
}
