/*
 * Requests the fee for a cheque book order: the account, a cheque book code, the number of books
 * as text and an OTP type. Values are kept as given; nothing here parses numOfChequeBookTxt into a
 * number.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeBookFeesReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String chequeBookCode;
	private String numOfChequeBookTxt;
	/**
	 * Starts as "2" on every new instance; only setOtpType replaces it, and it accepts null as
	 * well.
	 */
	private String otpType = "2";

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getChequeBookCode() {
		return chequeBookCode;
	}

	public String getNumOfChequeBookTxt() {
		return numOfChequeBookTxt;
	}

	public String getOtpType() {
		return otpType;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setChequeBookCode(String chequeBookCode) {
		this.chequeBookCode = chequeBookCode;
	}

	public void setNumOfChequeBookTxt(String numOfChequeBookTxt) {
		this.numOfChequeBookTxt = numOfChequeBookTxt;
	}

	public void setOtpType(String otpType) {
		this.otpType = otpType;
	}

	/**
	 * Lists the four own fields only; the parent's fields do not appear.
	 */
	@Override
	public String toString() {
		return "ChequeBookFeesReqDT [accountNumber=" + accountNumber + ", chequeBookCode=" + chequeBookCode
				+ ", numOfChequeBookTxt=" + numOfChequeBookTxt + ", otpType=" + otpType + "]";
	}

}
