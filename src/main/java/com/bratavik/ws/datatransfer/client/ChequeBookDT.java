/*
 * Carries the data for one cheque book request as Strings: the account, book code and description,
 * count text, branch, receiver, commission details, currency and a password. Every getter returns
 * the stored value except the model flag, which defaults to "0" on first read and keeps that value
 * in the field. The class is Serializable, and all of its state is String.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

public class ChequeBookDT implements Serializable {

	private String lang;
	private String clientId;

	/**
	 * One declaration holds twelve fields. numOfChequeBookTxt and commission are kept as text, so
	 * this class does no number parsing or range check.
	 */
	private String accountNumber , accountDesc , chequeBookCode ,chequeBookDesc ,numOfChequeBookTxt,
	branchCode , branchName , receiverName , commission  , chqueBookCommAmountApproval, chequeBookModelFlag,
	currencyCode;
	private String password;


	public String getAccountDesc() {
		return accountDesc;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getChequeBookDesc() {
		return chequeBookDesc;
	}

	/**
	 * A null flag becomes "0" and is stored, so once read the field stays non-null until
	 * setChequeBookModelFlag(null) is called. For example, a fresh object prints
	 * chequeBookModelFlag=null from toString, then chequeBookModelFlag=0 after this getter has
	 * run.
	 */
	public String getChequeBookModelFlag() {

		if (chequeBookModelFlag == null) {
			chequeBookModelFlag = "0";
		}
		return chequeBookModelFlag;
	}

	public String getChqueBookCommAmountApproval() {
		return chqueBookCommAmountApproval;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCommission() {
		return commission;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getLang() {
		return lang;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	/**
	 * This is returned exactly as set, and unlike the other fields it is not part of toString.
	 */
	public String getPassword() {
		return password;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setChequeBookDesc(String chequeBookDesc) {
		this.chequeBookDesc = chequeBookDesc;
	}

	public void setChequeBookModelFlag(String chequeBookModelFlag) {
		this.chequeBookModelFlag = chequeBookModelFlag;
	}

	public void setChqueBookCommAmountApproval(String chqueBookCommAmountApproval) {
		this.chqueBookCommAmountApproval = chqueBookCommAmountApproval;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	@Override
	public String toString() {
		// This reads fields directly, so the model flag shows null until its getter has run. It
		// lists lang through currencyCode and leaves password out.
		return "ChequeBookDT [lang=" + lang + ", clientId=" + clientId + ", accountNumber=" + accountNumber
				+ ", accountDesc=" + accountDesc + ", chequeBookCode=" + chequeBookCode + ", chequeBookDesc="
				+ chequeBookDesc + ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", branchCode=" + branchCode
				+ ", branchName=" + branchName + ", receiverName=" + receiverName + ", commission=" + commission
				+ ", chqueBookCommAmountApproval=" + chqueBookCommAmountApproval + ", chequeBookModelFlag="
				+ chequeBookModelFlag + ", currencyCode=" + currencyCode + "]";
	}






}
