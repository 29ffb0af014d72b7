/*
 * Response that holds the RedemptionStatmentsPointsDT rows of a statement plus the inherited error
 * fields.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class RedemptionStatmentsPointsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<RedemptionStatmentsPointsDT> redemptionStatmentsPointsDT;

	public void addRedemptionStatmentsPointsDT(RedemptionStatmentsPointsDT redemptionStatmentsPointsDT) {
		this.getRedemptionStatmentsPointsDT().add(redemptionStatmentsPointsDT);
	}

	/**
	 * Creates the list on first call, so a response with no rows returns an empty list rather than
	 * null; the add method goes through here for the same reason.
	 */
	public List<RedemptionStatmentsPointsDT> getRedemptionStatmentsPointsDT() {
		if (redemptionStatmentsPointsDT == null) {
			redemptionStatmentsPointsDT = new ArrayList<>();
		}
		return redemptionStatmentsPointsDT;
	}

	/**
	 * Reads the field directly, so a list never requested prints as null rather than [].
	 */
	@Override
	public String toString() {
		return "RedemptionStatmentsPointsRespDT [redemptionStatmentsPointsDT=" + redemptionStatmentsPointsDT
				+ ", toString()=" + super.toString() + "]";
	}

}
