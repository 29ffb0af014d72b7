/*
 * Returns the ChequeBookFollowDT entries for a follow-up query together with otpFlag and
 * secCodePassType, on top of ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.chequebook;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ChequeBookFollowRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the first call to getChequeBookDt or addChequeBookDt, which creates an empty
	 * ArrayList.
	 */
	private List<ChequeBookFollowDT> chequeBookDt;

	private boolean otpFlag;
	private String secCodePassType;

	/**
	 * Appends through the getter so the list exists first; ArrayList accepts duplicates and null
	 * entries alike.
	 */
	public void addChequeBookDt(ChequeBookFollowDT chequeBookDT) {
		this.getChequeBookDt().add(chequeBookDT);

	}

	public List<ChequeBookFollowDT> getChequeBookDt() {
		if (chequeBookDt == null)
			chequeBookDt = new ArrayList<ChequeBookFollowDT>();
		return chequeBookDt;
	}

	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getSecCodePassType() {
		return secCodePassType;
	}

	public void setOtpFlag(boolean otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setSecCodePassType(String secCodePassType) {
		this.secCodePassType = secCodePassType;
	}

	/**
	 * Reads chequeBookDt directly, so it prints null if the list was never accessed.
	 */
	@Override
	public String toString() {
		return "ChequeBookFollowRespDT [chequeBookDt=" + chequeBookDt + ", secCodePassType=" + secCodePassType
				+ ", otpFlag=" + otpFlag + ", toString()=" + super.toString() + "]";
	}

}
