/*
 * Account summary response with string fields for bank, branch, account number, balances, status
 * and opening date, plus a list of TransactionDT entries created on first access. Transactions are
 * appended with addAccountTransactionDt or put at the front with addAccountTransactionDtN, and
 * both go through getAccountTransactionDt so the list exists before the add. Balances and dates
 * are kept as text and never parsed.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionAccountRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bankName;
	private String branchName;
	private String accountNumber;
	private String ibanBban;
	private String accountDesc;
	private String currencyDesc;
	private String accountNickname;
	private String crentBal;
	private String availableBalance;
	private String accountStatus;
	private String openingDate;

	/**
	 * Package-private, unlike the other fields, so code in the same package can read it directly
	 * and see null before the getter has created the list.
	 */
	List<TransactionDT> accountTransactionDt;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public void addAccountTransactionDt(TransactionDT transactionDT) {
		this.getAccountTransactionDt().add(transactionDT);

	}

	// Adds a transaction at the beginning of the list

	public void addAccountTransactionDtN(TransactionDT transactionDT) {
		// Inserting at index 0 shifts the existing entries right; adding A then B this way yields
		// [B, A], so feeding rows in ascending order produces a descending list.
		this.getAccountTransactionDt().add(0, transactionDT);
	}

	public String getAccountDesc() {
		return accountDesc;
	}

	public String getAccountNickname() {
		return accountNickname;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public List<TransactionDT> getAccountTransactionDt() {
		if (accountTransactionDt == null) {
			accountTransactionDt = new ArrayList<>();
		}
		return accountTransactionDt;
	}

	public String getAvailableBalance() {
		return availableBalance;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getCrentBal() {
		// Stores an empty string in place of a null balance, so this getter never returns null,
		// unlike the other string getters here.
		if (crentBal == null) {
			crentBal = new String();
		}
		return crentBal;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getIbanBban() {
		return ibanBban;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNickname(String accountNickname) {
		this.accountNickname = accountNickname;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCrentBal(String crentBal) {
		this.crentBal = crentBal;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}

	@Override
	public String toString() {
		// Reads crentBal and the transaction list straight from the fields, so either can print as
		// null even though their getters would not return null.
		return "TransactionAccountRespDT [bankName=" + bankName + ", branchName=" + branchName + ", accountNumber="
				+ accountNumber + ", ibanBban=" + ibanBban + ", accountDesc=" + accountDesc + ", currencyDesc="
				+ currencyDesc + ", accountNickname=" + accountNickname + ", crentBal=" + crentBal
				+ ", availableBalance=" + availableBalance + ", accountStatus=" + accountStatus + ", openingDate="
				+ openingDate + ", accountTransactionDt=" + accountTransactionDt + "]";
	}

}
