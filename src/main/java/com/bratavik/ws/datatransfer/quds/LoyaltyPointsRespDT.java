/*
 * Response for a points operation carrying the point count, equivalent amount, and the transaction
 * amount both raw and formatted, plus the inherited error message and code. Nothing here derives
 * traAmountFormatted from traAmount, so the two agree only if the producer sets both.
 */
package com.bratavik.ws.datatransfer.quds;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoyaltyPointsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String pointNumber;
	private String equivalentAmount;
	private String traAmount;
	private String traAmountFormatted;

	public String getEquivalentAmount() {
		return equivalentAmount;
	}

	public String getPointNumber() {
		return pointNumber;
	}

	public String getTraAmount() {
		return traAmount;
	}

	public String getTraAmountFormatted() {
		return traAmountFormatted;
	}

	public void setEquivalentAmount(String equivalentAmount) {
		this.equivalentAmount = equivalentAmount;
	}

	public void setPointNumber(String pointNumber) {
		this.pointNumber = pointNumber;
	}

	public void setTraAmount(String traAmount) {
		this.traAmount = traAmount;
	}

	public void setTraAmountFormatted(String traAmountFormatted) {
		this.traAmountFormatted = traAmountFormatted;
	}

	/**
	 * Appends super.toString() rather than calling the error getters, so the format of the
	 * inherited part depends on ResponseCommonDT.
	 */
	@Override
	public String toString() {
		return "LoyaltyPointsRespDT [pointNumber=" + pointNumber + ", equivalentAmount=" + equivalentAmount
				+ ", traAmount=" + traAmount + ", traAmountFormatted=" + traAmountFormatted + ", toString()="
				+ super.toString() + "]";
	}

}
