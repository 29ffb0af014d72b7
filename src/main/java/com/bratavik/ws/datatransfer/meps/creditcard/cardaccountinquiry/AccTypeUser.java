package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** AccTypeBase AccTypeUser */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUser", propOrder = {
  "usedCumul",
  "latePaymentStatus",
  "cmsAccountNumber",
  "status",
  "creditLimit",
  "available",
  "overLimitStatus",
  "currency",
  "authorizedCumul",
  "dueAmount",
  "repaymentRate",
  "branch",
  "bankAccountNumber",
  "unpaidStatus",
  "currencyDesc"
})


public class AccTypeUser extends AccTypeBase {

	// Every field is required and nillable, so a null value is still written, as an empty element
	// marked xsi:nil, not left out.
	@XmlElement(required = true, nillable = true)
	protected String authorizedCumul;

	@XmlElement(required = true, nillable = true)
	protected String available;

	@XmlElement(required = true, nillable = true)
	protected String bankAccountNumber;

	@XmlElement(required = true, nillable = true)
	protected String branch;

	@XmlElement(required = true, nillable = true)
	protected String cmsAccountNumber;

	// Values such as limits and amounts are kept as text exactly as received, and nothing in this
	// class parses or rounds them.
	@XmlElement(required = true, nillable = true)
	protected String creditLimit;

	@XmlElement(required = true, nillable = true)
	protected String currency;

	@XmlElement(required = true, nillable = true)
	protected String currencyDesc;

	@XmlElement(required = true, nillable = true)
	protected String dueAmount;

	@XmlElement(required = true, nillable = true)
	protected String latePaymentStatus;

	@XmlElement(required = true, nillable = true)
	protected String overLimitStatus;

	@XmlElement(required = true, nillable = true)
	protected String repaymentRate;

	@XmlElement(required = true, nillable = true)
	protected String status;

	@XmlElement(required = true, nillable = true)
	protected String unpaidStatus;

	// This field is declared last but is written first, because propOrder lists it first.
	@XmlElement(required = true, nillable = true)
	protected String usedCumul;

	/**
	 * @return the authorizedCumul
	 */
	public String getAuthorizedCumul() {
		return authorizedCumul;
	}

	/**
	 * @return the available
	 */
	public String getAvailable() {
		return available;
	}

	/**
	 * @return the bankAccountNumber
	 */
	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	/**
	 * @return the branch
	 */
	public String getBranch() {
		return branch;
	}

	/**
	 * @return the cmsAccountNumber
	 */
	public String getCmsAccountNumber() {
		return cmsAccountNumber;
	}

	/**
	 * @return the creditLimit
	 */
	public String getCreditLimit() {
		return creditLimit;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the currencyDesc
	 */
	public String getCurrencyDesc() {
		return currencyDesc;
	}

	/**
	 * @return the dueAmount
	 */
	public String getDueAmount() {
		return dueAmount;
	}

	/**
	 * @return the latePaymentStatus
	 */
	public String getLatePaymentStatus() {
		return latePaymentStatus;
	}

	/**
	 * @return the overLimitStatus
	 */
	public String getOverLimitStatus() {
		return overLimitStatus;
	}

	/**
	 * @return the repaymentRate
	 */
	public String getRepaymentRate() {
		return repaymentRate;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the unpaidStatus
	 */
	public String getUnpaidStatus() {
		return unpaidStatus;
	}

	/**
	 * @return the usedCumul
	 */
	public String getUsedCumul() {
		return usedCumul;
	}

	/**
	 * @param authorizedCumul the authorizedCumul to set
	 */
	public void setAuthorizedCumul(String authorizedCumul) {
		this.authorizedCumul = authorizedCumul;
	}

	/**
	 * @param available the available to set
	 */
	public void setAvailable(String available) {
		this.available = available;
	}

	/**
	 * @param bankAccountNumber the bankAccountNumber to set
	 */
	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	/**
	 * @param branch the branch to set
	 */
	public void setBranch(String branch) {
		this.branch = branch;
	}

	/**
	 * @param cmsAccountNumber the cmsAccountNumber to set
	 */
	public void setCmsAccountNumber(String cmsAccountNumber) {
		this.cmsAccountNumber = cmsAccountNumber;
	}

	/**
	 * @param creditLimit the creditLimit to set
	 */
	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @param currencyDesc the currencyDesc to set
	 */
	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	/**
	 * @param dueAmount the dueAmount to set
	 */
	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	/**
	 * @param latePaymentStatus the latePaymentStatus to set
	 */
	public void setLatePaymentStatus(String latePaymentStatus) {
		this.latePaymentStatus = latePaymentStatus;
	}

	/**
	 * @param overLimitStatus the overLimitStatus to set
	 */
	public void setOverLimitStatus(String overLimitStatus) {
		this.overLimitStatus = overLimitStatus;
	}

	/**
	 * @param repaymentRate the repaymentRate to set
	 */
	public void setRepaymentRate(String repaymentRate) {
		this.repaymentRate = repaymentRate;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param unpaidStatus the unpaidStatus to set
	 */
	public void setUnpaidStatus(String unpaidStatus) {
		this.unpaidStatus = unpaidStatus;
	}

	/**
	 * @param usedCumul the usedCumul to set
	 */
	public void setUsedCumul(String usedCumul) {
		this.usedCumul = usedCumul;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields are printed in propOrder order, and null fields show as "null".
		return "AccTypeUser [usedCumul=" + usedCumul + ", latePaymentStatus=" + latePaymentStatus
				+ ", cmsAccountNumber=" + cmsAccountNumber + ", status=" + status + ", creditLimit=" + creditLimit
				+ ", available=" + available + ", overLimitStatus=" + overLimitStatus + ", currency=" + currency
				+ ", authorizedCumul=" + authorizedCumul + ", dueAmount=" + dueAmount + ", repaymentRate="
				+ repaymentRate + ", branch=" + branch + ", bankAccountNumber=" + bankAccountNumber + ", unpaidStatus="
				+ unpaidStatus + ", currencyDesc=" + currencyDesc + "]";
	}

}
