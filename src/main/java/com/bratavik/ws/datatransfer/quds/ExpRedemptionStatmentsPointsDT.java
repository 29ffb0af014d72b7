/*
 * Holds one row of string fields (transaction date, branch code, customer number, point count,
 * point detail, expiry date and reference) as a serializable value with getters, setters and a
 * toString that prints each field by name. It has no logic of its own: every value is stored and
 * returned exactly as given and never parsed, so null stays null and any format checks belong to
 * the code that fills it.
 */
package com.bratavik.ws.datatransfer.quds;

import java.io.Serializable;

public class ExpRedemptionStatmentsPointsDT implements Serializable {

	/**
	 * Fixes the version of the serialized form, so a field change that breaks compatibility needs
	 * this value changed as well.
	 */
	private static final long serialVersionUID = 3873896636370670009L;
	private String transactionDate;
	private String branchCode;
	private String CustNomber;
	private String numberofPoints;
	private String pointDet;
	private String expiryDate;
	private String referance;

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustNomber() {
		return CustNomber;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getNumberofPoints() {
		return numberofPoints;
	}

	public String getPointDet() {
		return pointDet;
	}

	public String getReferance() {
		return referance;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Assigns without this. because the field name starts with an uppercase letter and so differs
	 * from the lowercase parameter.
	 */
	public void setCustNomber(String custNomber) {
		CustNomber = custNomber;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setNumberofPoints(String numberofPoints) {
		this.numberofPoints = numberofPoints;
	}

	public void setPointDet(String pointDet) {
		this.pointDet = pointDet;
	}

	public void setReferance(String referance) {
		this.referance = referance;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Override
	public String toString() {
		return "ExpRedemptionStatmentsPointsDT [transactionDate=" + transactionDate + ", branchCode=" + branchCode
				+ ", CustNomber=" + CustNomber + ", numberofPoints=" + numberofPoints + ", pointDet=" + pointDet
				+ ", expiryDate=" + expiryDate + ", referance=" + referance + "]";
	}


}
