/*
 * One serializable row of a redemption statement: transaction date, currency description, number
 * of points, points amount and transfer target, stored as given strings with getters, setters and
 * a field-by-field toString. RedemptionStatmentsPointsRespDT collects these rows in a list.
 */
package com.bratavik.ws.datatransfer.quds;

import java.io.Serializable;

public class RedemptionStatmentsPointsDT implements Serializable {

	private static final long serialVersionUID = 3873896636370670009L;
	private String transactionDate;
	private String currencyDesc;
	private String numberOfPoints;
	private String pointsAmount;
	private String transferTo;

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public String getNumberOfPoints() {
		return numberOfPoints;
	}

	public String getPointsAmount() {
		return pointsAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransferTo() {
		return transferTo;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setNumberOfPoints(String numberOfPoints) {
		this.numberOfPoints = numberOfPoints;
	}

	public void setPointsAmount(String pointsAmount) {
		this.pointsAmount = pointsAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransferTo(String transferTo) {
		this.transferTo = transferTo;
	}

	/**
	 * Called for each element when RedemptionStatmentsPointsRespDT prints its list, because
	 * ArrayList.toString delegates to element toString; null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "RedemptionStatmentsPointsDT [transactionDate=" + transactionDate + ", currencyDesc=" + currencyDesc
				+ ", numberOfPoints=" + numberOfPoints + ", pointsAmount=" + pointsAmount + ", transferTo="
				+ transferTo + "]";
	}

}
