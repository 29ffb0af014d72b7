/*
 * Carries the branch code, token, action and status of a card status change request on top of the
 * fields inherited from RequestCommonDT. It has plain getters and setters and no validation, so
 * every field stays null until it is set.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cardstatuschange;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardChangeStatusReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String token;
	private String action;
	private String status;

	public String getAction() {
		return action;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The text includes the token as stored and ends with RequestCommonDT's own toString output,
	 * nested inside the brackets.
	 */
	@Override
	public String toString() {
		return "CardChangeStatusReqDT [branchCode=" + branchCode + ", token=" + token + ", action=" + action
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}

}
