/*
 * Extends RequestCommonDT with an account number, an amount and a FawateerInqResp, each stored and
 * returned directly. infoResp stays null until setInfoResp is called, and no toString is declared
 * here.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.efawatercom.datatransfer.RequestCommonDT;

public class ValidateQuickPayReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	
  	private String accountNumber;
	private String amount;
	private FawateerInqResp infoResp;
	public String getAccountNumber() {
		return accountNumber;
	}
	public String getAmount() {
		return amount;
	}
	public FawateerInqResp getInfoResp() {
		return infoResp;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setInfoResp(FawateerInqResp infoResp) {
		this.infoResp = infoResp;
	}
}
