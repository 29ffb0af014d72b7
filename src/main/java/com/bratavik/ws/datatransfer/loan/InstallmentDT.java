/*
 * Holds one installment's figures and dates as a text-only response record. Every field is a
 * String that is stored and returned unchanged, with no parsing, range check or null handling. It
 * adds these fields to whatever ResponseCommonDT already carries, and LoanRespDT collects
 * instances in its installment list.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class InstallmentDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Balances are kept as the text supplied, so any number format or an empty value passes
	 * through, and callers that need arithmetic must parse them themselves.
	 */
	private String installmentBalance;
	private String installmentSequence;
	private String installmentStatus;
	private String insuranceBalance;
	private String interestBalance;
	private String maturityDate;
	private String principleBalance;

	public String getInstallmentBalance() {
		return installmentBalance;
	}

	public String getInstallmentSequence() {
		return installmentSequence;
	}

	public String getInstallmentStatus() {
		return installmentStatus;
	}

	public String getInsuranceBalance() {
		return insuranceBalance;
	}

	public String getInterestBalance() {
		return interestBalance;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getPrincipleBalance() {
		return principleBalance;
	}

	public void setInstallmentBalance(String installmentBalance) {
		this.installmentBalance = installmentBalance;
	}

	public void setInstallmentSequence(String installmentSequence) {
		this.installmentSequence = installmentSequence;
	}

	public void setInstallmentStatus(String installmentStatus) {
		this.installmentStatus = installmentStatus;
	}

	public void setInsuranceBalance(String insuranceBalance) {
		this.insuranceBalance = insuranceBalance;
	}

	public void setInterestBalance(String interestBalance) {
		this.interestBalance = interestBalance;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setPrincipleBalance(String principleBalance) {
		this.principleBalance = principleBalance;
	}

	@Override
	public String toString() {
		// Lists the fields in a different order from their declaration, starting with sequence and
		// maturity date, and appends the superclass's own toString so the inherited response
		// fields appear too.
		return "InstallmentDT [installmentSequence=" + installmentSequence + ", maturityDate=" + maturityDate
				+ ", installmentBalance=" + installmentBalance + ", installmentStatus=" + installmentStatus
				+ ", principleBalance=" + principleBalance + ", insuranceBalance=" + insuranceBalance
				+ ", interestBalance=" + interestBalance + ", toString()=" + super.toString() + "]";
	}

}
