/*
 * Request that carries a branch code, a card number, a status and a transaction password, plus the
 * shared request fields. All four are plain strings stored without validation.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardActivationReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String branchCode,cardNumber,status,transPassword;
	public String getBranchCode() {
		return branchCode;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public String getStatus() {
		return status;
	}
	public String getTransPassword() {
		return transPassword;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}
	@Override
	public String toString() {
		// Prints branchCode, cardNumber and status, but not transPassword, so the password value
		// never appears in this string.
		return "CardActivationReqDT [branchCode=" + branchCode + ", cardNumber=" + cardNumber + ", status=" + status
				+ ", toString()=" + super.toString() + "]";
	}

}
