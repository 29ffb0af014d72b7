package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>Java class for AccTypeUser complex type, an extension of {@link AccTypeBase}.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AccTypeUser
    extends AccTypeBase
{

    /**
     * With FIELD access JAXB binds these fields directly, not the getters and setters. required =
     * true makes each element mandatory in a generated schema. nillable = true means a null field
     * is written as an element with xsi:nil="true" rather than left out. Element names default to
     * the field names, in the package's qualified types namespace. No propOrder is given, so
     * element order is left to the JAXB provider.
     */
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
    /**
     * Limits, amounts and rates stay unparsed text, so any arithmetic needs the caller to convert
     * them. An empty element unmarshals to an empty string and a nil one to null, so both cases
     * need handling.
     */
    @XmlElement(nillable = true, required = true)
    protected String creditLimit;
    @XmlElement(nillable = true, required = true)
    protected String currency;
    @XmlElement(nillable = true, required = true)
    protected String dueAmount;
    /**
     * Status flags keep the service's raw codes; nothing here maps or checks them.
     */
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

    /**
     * Gets the value of the authorizedCumul property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthorizedCumul() {
        // Gives null both when the element was nil and when it was missing, so a caller cannot
        // tell the two apart from this value.
        return authorizedCumul;
    }

    /**
     * Gets the value of the available property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAvailable() {
        return available;
    }

    /**
     * Gets the value of the bankAccountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    /**
     * Gets the value of the branch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBranch() {
        return branch;
    }

    /**
     * Gets the value of the cmsAccountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCmsAccountNumber() {
        return cmsAccountNumber;
    }

    /**
     * Gets the value of the creditLimit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreditLimit() {
        return creditLimit;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets the value of the dueAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDueAmount() {
        return dueAmount;
    }

    /**
     * Gets the value of the latePaymentStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLatePaymentStatus() {
        return latePaymentStatus;
    }

    /**
     * Gets the value of the overLimitStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverLimitStatus() {
        return overLimitStatus;
    }

    /**
     * Gets the value of the repaymentRate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepaymentRate() {
        return repaymentRate;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the unpaidStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnpaidStatus() {
        return unpaidStatus;
    }

    /**
     * Gets the value of the usedCumul property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedCumul() {
        return usedCumul;
    }

    /**
     * Sets the value of the authorizedCumul property.
     * 
     * @param authorizedCumul
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthorizedCumul(String authorizedCumul) {
        // Setting null does not drop the element on marshalling; it is written as nil.
        this.authorizedCumul = authorizedCumul;
    }

    /**
     * Sets the value of the available property.
     * 
     * @param available
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAvailable(String available) {
        this.available = available;
    }

    /**
     * Sets the value of the bankAccountNumber property.
     * 
     * @param bankAccountNumber
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * Sets the value of the branch property.
     * 
     * @param branch
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Sets the value of the cmsAccountNumber property.
     * 
     * @param cmsAccountNumber
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCmsAccountNumber(String cmsAccountNumber) {
        this.cmsAccountNumber = cmsAccountNumber;
    }

    /**
     * Sets the value of the creditLimit property.
     * 
     * @param creditLimit
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param currency
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Sets the value of the dueAmount property.
     * 
     * @param dueAmount
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * Sets the value of the latePaymentStatus property.
     * 
     * @param latePaymentStatus
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLatePaymentStatus(String latePaymentStatus) {
        this.latePaymentStatus = latePaymentStatus;
    }

    /**
     * Sets the value of the overLimitStatus property.
     * 
     * @param overLimitStatus
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverLimitStatus(String overLimitStatus) {
        this.overLimitStatus = overLimitStatus;
    }

    /**
     * Sets the value of the repaymentRate property.
     * 
     * @param repaymentRate
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepaymentRate(String repaymentRate) {
        this.repaymentRate = repaymentRate;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param status
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets the value of the unpaidStatus property.
     * 
     * @param unpaidStatus
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnpaidStatus(String unpaidStatus) {
        this.unpaidStatus = unpaidStatus;
    }

    /**
     * Sets the value of the usedCumul property.
     * 
     * @param usedCumul
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedCumul(String usedCumul) {
        this.usedCumul = usedCumul;
    }

}
