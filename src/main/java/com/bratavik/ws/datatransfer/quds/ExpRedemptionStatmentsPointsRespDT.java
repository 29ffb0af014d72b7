/*
 * Response that carries a list of ExpRedemptionStatmentsPointsDT rows alongside the error message
 * and code inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ExpRedemptionStatmentsPointsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<ExpRedemptionStatmentsPointsDT> expRedemptionStatmentsPointsDT;

	public void addExpRedemptionStatmentsPointsDT(ExpRedemptionStatmentsPointsDT expRedemptionStatmentsPointsDT) {
		this.getExpRedemptionStatmentsPointsDT().add(expRedemptionStatmentsPointsDT);
	}

	/**
	 * Creates the list on first call. There is no setter, so this getter and the add method share
	 * the one instance and callers never see null; the creation is not synchronized.
	 */
	public List<ExpRedemptionStatmentsPointsDT> getExpRedemptionStatmentsPointsDT() {
		if (expRedemptionStatmentsPointsDT == null) {
			expRedemptionStatmentsPointsDT = new ArrayList<>();
		}
		return expRedemptionStatmentsPointsDT;
	}

	/**
	 * Reads the field directly, so a list never requested prints as null rather than [].
	 */
	@Override
	public String toString() {
		return "ExpRedemptionStatmentsPointsRespDT [expRedemptionStatmentsPointsDT=" + expRedemptionStatmentsPointsDT
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
