/*
 * Maps one account record of the customer account inquiry reply onto fourteen string fields, which
 * JAXB reads and writes directly. The propOrder list sets the XML sequence of the child elements,
 * and it differs from the alphabetical order of the field declarations. Marshalled output
 * therefore follows propOrder, not the source layout. Amounts and statuses are kept as unparsed
 * text, so any number or status meaning is left to callers.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every name in propOrder must match a field exactly; if a field is added without being listed
 * here, or a name is listed with no field, JAXB fails when it builds the context.
 */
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
    "unpaidStatus"
})
public class AccTypeUser
    extends AccTypeBase
{

    // required = true becomes minOccurs=1 in a generated schema, and nillable = true allows
    // xsi:nil. On unmarshalling, a nil or absent element leaves the field null. On marshalling, a
    // null field is written as an element with xsi:nil="true" rather than being left out. The same
    // holds for every field below.
    @XmlElement(nillable = true, required = true)
    protected String authorizedCumul;
    @XmlElement(nillable = true, required = true)
    protected String available;
    @XmlElement(nillable = true, required = true)
    protected String bankAccountNumber;
    @XmlElement(nillable = true, required = true)
    protected String branch;
    @XmlElement(nillable = true, required = true)
    protected String cmsAccountNumber;
    // This value is text, as are available, dueAmount and the cumul fields, so comparing or
    // summing them needs parsing by the caller.
    @XmlElement(nillable = true, required = true)
    protected String creditLimit;
    @XmlElement(nillable = true, required = true)
    protected String currency;
    @XmlElement(nillable = true, required = true)
    protected String dueAmount;
    @XmlElement(nillable = true, required = true)
    protected String latePaymentStatus;
    @XmlElement(nillable = true, required = true)
    protected String overLimitStatus;
    @XmlElement(nillable = true, required = true)
    protected String repaymentRate;
    @XmlElement(nillable = true, required = true)
    protected String status;
    @XmlElement(nillable = true, required = true)
    protected String unpaidStatus;
    @XmlElement(nillable = true, required = true)
    protected String usedCumul;

    // Because access is FIELD, JAXB binds through the fields and bypasses these accessors, so any
    // logic added to them will not run during binding.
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
