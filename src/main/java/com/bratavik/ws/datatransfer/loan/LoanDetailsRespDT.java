/*
 * Carries the detailed state of a single loan back to the caller: identifiers, amount, rate and
 * status, then paired figures for the loan account and the arrears account, followed by a total,
 * installment counts and two dates. Every field is a String that the setters store and the getters
 * return unchanged, so the class computes, converts and checks nothing. It adds these fields to
 * whatever ResponseCommonDT already carries.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * Named referenceKey here while LoanDT and LoanReqDT use refKey, so code copying values
	 * between these records has to map the names by hand.
	 */
	private String referenceKey;
	private String loanAmount;
	private String accountNumber;
	private String loanStatus;
	/**
	 * The rate is stored as the text received; nothing here records whether it is a percentage or
	 * a fraction, or its precision.
	 */
	private String loanInterestRate;
	/**
	 * loanAccount and arrearsAccount hold the two account identifiers; each field ending in
	 * LoanAcnt below belongs with the first and each ending in ArrAcnt with the second.
	 */
	private String loanAccount;
	private String arrearsAccount;
	/**
	 * The accrued, current, VAT, commission and scheduled-interest figures come in LoanAcnt and
	 * ArrAcnt pairs, declared loan side first except for the current balance pair, where the
	 * arrears value comes first.
	 */
	private String interestAccruedAmountLoanAcnt;
	private String interestAccruedAmountArrAcnt;
	private String commissionAccruedAmountLoanAcnt;
	private String commissionAccruedAmountArrAcnt;
	private String currentBalanceArrAcnt;
	private String currentBalanceLoanAcnt;
	private String vatBalanceLoanAcnt;
	private String vatBalanceArrAcnt;
	private String commissionBalanceLoanAcnt;
	private String commissionBalanceArrAcnt;
	private String totalScheduledInterestLoanAcnt;
	private String totalScheduledInterestArrAcnt;
	/**
	 * Stored as supplied, not derived: the class never sums the account balances into this total,
	 * so setting any balance leaves it unchanged and the caller must keep the two consistent.
	 */
	private String totalAmountToBeSettled;
	/**
	 * Four installment counts held as text; nothing relates settled, arrears and active to
	 * numberOfInstallments, so a set such as "12", "5", "1" and "4" is kept exactly as given
	 * whether or not it sums.
	 */
	private String numberOfInstallments;
	private String numberOfSettledInstallments;
	private String numberOfArrearsInstallments;
	private String numberOfActiveInstallments;
	/**
	 * Both dates are plain Strings with no format imposed, so comparing or ordering them needs
	 * parsing by the caller.
	 */
	private String firstInstallmentDate;
	private String maturityDate;

	/**
	 * The getters and setters below follow alphabetical order rather than declaration order, and
	 * each is a direct field read or write.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	public String getArrearsAccount() {
		return arrearsAccount;
	}

	public String getCommissionAccruedAmountArrAcnt() {
		return commissionAccruedAmountArrAcnt;
	}

	public String getCommissionAccruedAmountLoanAcnt() {
		return commissionAccruedAmountLoanAcnt;
	}

	public String getCommissionBalanceArrAcnt() {
		return commissionBalanceArrAcnt;
	}

	public String getCommissionBalanceLoanAcnt() {
		return commissionBalanceLoanAcnt;
	}

	public String getCurrentBalanceArrAcnt() {
		return currentBalanceArrAcnt;
	}

	public String getCurrentBalanceLoanAcnt() {
		return currentBalanceLoanAcnt;
	}

	public String getFirstInstallmentDate() {
		return firstInstallmentDate;
	}

	public String getInterestAccruedAmountArrAcnt() {
		return interestAccruedAmountArrAcnt;
	}

	public String getInterestAccruedAmountLoanAcnt() {
		return interestAccruedAmountLoanAcnt;
	}

	public String getLoanAccount() {
		return loanAccount;
	}

	public String getLoanAmount() {
		return loanAmount;
	}

	public String getLoanInterestRate() {
		return loanInterestRate;
	}

	public String getLoanStatus() {
		return loanStatus;
	}

	public String getMaturityDate() {
		return maturityDate;
	}

	public String getNumberOfActiveInstallments() {
		return numberOfActiveInstallments;
	}

	public String getNumberOfArrearsInstallments() {
		return numberOfArrearsInstallments;
	}

	public String getNumberOfInstallments() {
		return numberOfInstallments;
	}

	public String getNumberOfSettledInstallments() {
		return numberOfSettledInstallments;
	}

	public String getReferenceKey() {
		return referenceKey;
	}

	public String getTotalAmountToBeSettled() {
		return totalAmountToBeSettled;
	}

	public String getTotalScheduledInterestArrAcnt() {
		return totalScheduledInterestArrAcnt;
	}

	public String getTotalScheduledInterestLoanAcnt() {
		return totalScheduledInterestLoanAcnt;
	}

	public String getVatBalanceArrAcnt() {
		return vatBalanceArrAcnt;
	}

	public String getVatBalanceLoanAcnt() {
		return vatBalanceLoanAcnt;
	}

	/**
	 * Passing null simply clears the field, and toString then shows the text null for it.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setArrearsAccount(String arrearsAccount) {
		this.arrearsAccount = arrearsAccount;
	}

	public void setCommissionAccruedAmountArrAcnt(String commissionAccruedAmountArrAcnt) {
		this.commissionAccruedAmountArrAcnt = commissionAccruedAmountArrAcnt;
	}

	public void setCommissionAccruedAmountLoanAcnt(String commissionAccruedAmountLoanAcnt) {
		this.commissionAccruedAmountLoanAcnt = commissionAccruedAmountLoanAcnt;
	}

	public void setCommissionBalanceArrAcnt(String commissionBalanceArrAcnt) {
		this.commissionBalanceArrAcnt = commissionBalanceArrAcnt;
	}

	public void setCommissionBalanceLoanAcnt(String commissionBalanceLoanAcnt) {
		this.commissionBalanceLoanAcnt = commissionBalanceLoanAcnt;
	}

	public void setCurrentBalanceArrAcnt(String currentBalanceArrAcnt) {
		this.currentBalanceArrAcnt = currentBalanceArrAcnt;
	}

	public void setCurrentBalanceLoanAcnt(String currentBalanceLoanAcnt) {
		this.currentBalanceLoanAcnt = currentBalanceLoanAcnt;
	}

	public void setFirstInstallmentDate(String firstInstallmentDate) {
		this.firstInstallmentDate = firstInstallmentDate;
	}

	public void setInterestAccruedAmountArrAcnt(String interestAccruedAmountArrAcnt) {
		this.interestAccruedAmountArrAcnt = interestAccruedAmountArrAcnt;
	}

	public void setInterestAccruedAmountLoanAcnt(String interestAccruedAmountLoanAcnt) {
		this.interestAccruedAmountLoanAcnt = interestAccruedAmountLoanAcnt;
	}

	public void setLoanAccount(String loanAccount) {
		this.loanAccount = loanAccount;
	}

	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}

	public void setLoanInterestRate(String loanInterestRate) {
		this.loanInterestRate = loanInterestRate;
	}

	public void setLoanStatus(String loanStatus) {
		this.loanStatus = loanStatus;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public void setNumberOfActiveInstallments(String numberOfActiveInstallments) {
		this.numberOfActiveInstallments = numberOfActiveInstallments;
	}

	public void setNumberOfArrearsInstallments(String numberOfArrearsInstallments) {
		this.numberOfArrearsInstallments = numberOfArrearsInstallments;
	}

	public void setNumberOfInstallments(String numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}

	public void setNumberOfSettledInstallments(String numberOfSettledInstallments) {
		this.numberOfSettledInstallments = numberOfSettledInstallments;
	}

	/**
	 * Setting referenceKey touches no other field, so a response reused for another loan keeps its
	 * old figures until each is set again.
	 */
	public void setReferenceKey(String referenceKey) {
		this.referenceKey = referenceKey;
	}

	public void setTotalAmountToBeSettled(String totalAmountToBeSettled) {
		this.totalAmountToBeSettled = totalAmountToBeSettled;
	}

	public void setTotalScheduledInterestArrAcnt(String totalScheduledInterestArrAcnt) {
		this.totalScheduledInterestArrAcnt = totalScheduledInterestArrAcnt;
	}

	public void setTotalScheduledInterestLoanAcnt(String totalScheduledInterestLoanAcnt) {
		this.totalScheduledInterestLoanAcnt = totalScheduledInterestLoanAcnt;
	}

	public void setVatBalanceArrAcnt(String vatBalanceArrAcnt) {
		this.vatBalanceArrAcnt = vatBalanceArrAcnt;
	}

	public void setVatBalanceLoanAcnt(String vatBalanceLoanAcnt) {
		this.vatBalanceLoanAcnt = vatBalanceLoanAcnt;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order but, unlike InstallmentDT and LoanRespDT, does
		// not append super.toString(), so the inherited response fields are absent from this
		// output.
		return "LoanDetailsRespDT [referenceKey=" + referenceKey + ", loanAmount=" + loanAmount + ", accountNumber="
				+ accountNumber + ", loanStatus=" + loanStatus + ", loanInterestRate=" + loanInterestRate
				+ ", loanAccount=" + loanAccount + ", arrearsAccount=" + arrearsAccount
				+ ", interestAccruedAmountLoanAcnt=" + interestAccruedAmountLoanAcnt + ", interestAccruedAmountArrAcnt="
				+ interestAccruedAmountArrAcnt + ", commissionAccruedAmountLoanAcnt="
				+ commissionAccruedAmountLoanAcnt + ", commissionAccruedAmountArrAcnt="
				+ commissionAccruedAmountArrAcnt + ", currentBalanceArrAcnt=" + currentBalanceArrAcnt
				+ ", currentBalanceLoanAcnt=" + currentBalanceLoanAcnt + ", vatBalanceLoanAcnt=" + vatBalanceLoanAcnt
				+ ", vatBalanceArrAcnt=" + vatBalanceArrAcnt + ", commissionBalanceLoanAcnt="
				+ commissionBalanceLoanAcnt + ", commissionBalanceArrAcnt=" + commissionBalanceArrAcnt
				+ ", totalScheduledInterestLoanAcnt=" + totalScheduledInterestLoanAcnt
				+ ", totalScheduledInterestArrAcnt=" + totalScheduledInterestArrAcnt + ", totalAmountToBeSettled="
				+ totalAmountToBeSettled + ", numberOfInstallments=" + numberOfInstallments
				+ ", numberOfSettledInstallments=" + numberOfSettledInstallments + ", numberOfArrearsInstallments="
				+ numberOfArrearsInstallments + ", numberOfActiveInstallments=" + numberOfActiveInstallments
				+ ", firstInstallmentDate=" + firstInstallmentDate + ", maturityDate=" + maturityDate + "]";
	}

}
