/*
 * Describes one account entry of a customer account inquiry as JAXB maps it: fourteen string
 * fields, each bound by field access to a same-named element in the package's qualified CusAccInq
 * types namespace. It extends AccTypeBase, which names it through @XmlSeeAlso, and appears as a
 * list item inside AccTypeUserArray. The getters and setters only read and store the values.
 */
package com.bratavik.ws.datatransfer.meps.prepaid.cusaccinq;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output, starting with usedCumul, latePaymentStatus and
 * cmsAccountNumber. It must name every mapped field exactly once, so a new field needs an entry
 * here or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccTypeUser", propOrder = { "usedCumul", "latePaymentStatus", "cmsAccountNumber", "status",
		"creditLimit", "available", "overLimitStatus", "currency", "authorizedCumul", "dueAmount", "repaymentRate",
		"branch", "bankAccountNumber", "unpaidStatus" })
public class AccTypeUser extends AccTypeBase {

	// No name is given, so the element is named authorizedCumul. required marks the element
	// mandatory in a generated schema. nillable makes a null value be written as an element with
	// xsi:nil="true" rather than left out; for example, a null available becomes <available
	// xsi:nil="true"/>.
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

	// Amounts such as creditLimit arrive as raw text, so any arithmetic needs the caller to parse
	// them and deal with null or malformed values.
	@XmlElement(required = true, nillable = true)
	protected String creditLimit;

	@XmlElement(required = true, nillable = true)
	protected String currency;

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

	@XmlElement(required = true, nillable = true)
	protected String usedCumul;

	// JAXB needs this no-argument constructor to create instances while unmarshalling.
	public AccTypeUser() {
	}

	public String getAuthorizedCumul() {
		return authorizedCumul;
	}

	public String getAvailable() {
		return available;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public String getBranch() {
		return branch;
	}

	public String getCmsAccountNumber() {
		return cmsAccountNumber;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDueAmount() {
		return dueAmount;
	}

	public String getLatePaymentStatus() {
		return latePaymentStatus;
	}

	public String getOverLimitStatus() {
		return overLimitStatus;
	}

	public String getRepaymentRate() {
		return repaymentRate;
	}

	public String getStatus() {
		return status;
	}

	public String getUnpaidStatus() {
		return unpaidStatus;
	}

	public String getUsedCumul() {
		return usedCumul;
	}

	public void setAuthorizedCumul(String authorizedCumul) {
		this.authorizedCumul = authorizedCumul;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setCmsAccountNumber(String cmsAccountNumber) {
		this.cmsAccountNumber = cmsAccountNumber;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setLatePaymentStatus(String latePaymentStatus) {
		this.latePaymentStatus = latePaymentStatus;
	}

	public void setOverLimitStatus(String overLimitStatus) {
		this.overLimitStatus = overLimitStatus;
	}

	public void setRepaymentRate(String repaymentRate) {
		this.repaymentRate = repaymentRate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUnpaidStatus(String unpaidStatus) {
		this.unpaidStatus = unpaidStatus;
	}

	public void setUsedCumul(String usedCumul) {
		this.usedCumul = usedCumul;
	}

}
