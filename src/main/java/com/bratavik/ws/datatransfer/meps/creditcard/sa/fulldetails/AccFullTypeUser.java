/*
 * Holds one account-and-card record from the full card details reply as twenty-two plain string
 * properties, covering account and card status, limits, balances and payment data, and the
 * customer's name, ID and mobile number. It carries no JAXB annotations of its own, so it binds
 * through the field access it inherits from AccFullTypeBase, with each field mapping to an
 * element. Instances reach callers inside the list of AccFullTypeUserArray or
 * AccFullTypeUserArrayNew.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

public class AccFullTypeUser
    extends AccFullTypeBase
{

    /**
     * Unannotated fields take their own Java names as XML element names, qualified in the
     * package's types namespace, so renaming a field changes the element it reads.
     */
    protected String accountNumberMxp;
    protected String accountStatus;
    /**
     * Balances, limits and amounts stay text exactly as received. Nothing here checks a number
     * format, so callers must parse them and handle empty or null values themselves.
     */
    protected String availableBalance;
    protected String branch;
    /**
     * Dates are likewise unparsed strings, in whatever format the service sends.
     */
    protected String cardExpiryDate;
    protected String cardFirstCreation;
    protected String cardProgram;
    protected String cardStatus;
    protected String cardStatusDate;
    protected String cardType;
    protected String creditLimit;
    protected String customerId;
    protected String customerName;
    protected String dueAmount;
    protected String garType;
    protected String internetLimit;
    protected String lastPaymentDate;
    protected String mailOrderLimit;
    protected String mobNumb;
    protected String outstandingBalance;
    protected String paymentRate;
    protected String primarySecondary;
    
	/**
	 * Accessors are plain pass-throughs with no trimming or validation, and under field access
	 * JAXB does not call them.
	 */
	public String getAccountNumberMxp() {
		return accountNumberMxp;
	}
	public String getAccountStatus() {
		return accountStatus;
	}
	public String getAvailableBalance() {
		return availableBalance;
	}
	public String getBranch() {
		return branch;
	}
	public String getCardExpiryDate() {
		return cardExpiryDate;
	}
	public String getCardFirstCreation() {
		return cardFirstCreation;
	}
	public String getCardProgram() {
		return cardProgram;
	}
	public String getCardStatus() {
		return cardStatus;
	}
	public String getCardStatusDate() {
		return cardStatusDate;
	}
	public String getCardType() {
		return cardType;
	}
	public String getCreditLimit() {
		return creditLimit;
	}
	public String getCustomerId() {
		return customerId;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getDueAmount() {
		return dueAmount;
	}
	public String getGarType() {
		return garType;
	}
	public String getInternetLimit() {
		return internetLimit;
	}
	public String getLastPaymentDate() {
		return lastPaymentDate;
	}
	public String getMailOrderLimit() {
		return mailOrderLimit;
	}
	public String getMobNumb() {
		return mobNumb;
	}
	public String getOutstandingBalance() {
		return outstandingBalance;
	}
	public String getPaymentRate() {
		return paymentRate;
	}
	public String getPrimarySecondary() {
		return primarySecondary;
	}
	/**
	 * Setters accept any value, including null, which later shows up as the text null in toString.
	 */
	public void setAccountNumberMxp(String accountNumberMxp) {
		this.accountNumberMxp = accountNumberMxp;
	}
	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}
	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public void setCardExpiryDate(String cardExpiryDate) {
		this.cardExpiryDate = cardExpiryDate;
	}
	public void setCardFirstCreation(String cardFirstCreation) {
		this.cardFirstCreation = cardFirstCreation;
	}
	public void setCardProgram(String cardProgram) {
		this.cardProgram = cardProgram;
	}
	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}
	public void setCardStatusDate(String cardStatusDate) {
		this.cardStatusDate = cardStatusDate;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}
	public void setGarType(String garType) {
		this.garType = garType;
	}
	public void setInternetLimit(String internetLimit) {
		this.internetLimit = internetLimit;
	}
	public void setLastPaymentDate(String lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}
	public void setMailOrderLimit(String mailOrderLimit) {
		this.mailOrderLimit = mailOrderLimit;
	}
	public void setMobNumb(String mobNumb) {
		this.mobNumb = mobNumb;
	}
	public void setOutstandingBalance(String outstandingBalance) {
		this.outstandingBalance = outstandingBalance;
	}
	public void setPaymentRate(String paymentRate) {
		this.paymentRate = paymentRate;
	}
	public void setPrimarySecondary(String primarySecondary) {
		this.primarySecondary = primarySecondary;
	}
	
	
	/**
	 * Prints all twenty-two fields in an order unlike the declaration order, so log output
	 * includes the customer name and mobile number.
	 */
	@Override
	public String toString() {
		return "AccFullTypeUser [customerName=" + customerName
				+ ", cardExpiryDate=" + cardExpiryDate + ", cardProgram="
				+ cardProgram + ", creditLimit=" + creditLimit
				+ ", cardFirstCreation=" + cardFirstCreation
				+ ", primarySecondary=" + primarySecondary + ", mobNumb="
				+ mobNumb + ", availableBalance=" + availableBalance
				+ ", cardType=" + cardType + ", mailOrderLimit="
				+ mailOrderLimit + ", cardStatus=" + cardStatus
				+ ", customerId=" + customerId + ", cardStatusDate="
				+ cardStatusDate + ", lastPaymentDate=" + lastPaymentDate
				+ ", accountStatus=" + accountStatus + ", dueAmount="
				+ dueAmount + ", paymentRate=" + paymentRate
				+ ", internetLimit=" + internetLimit + ", outstandingBalance="
				+ outstandingBalance + ", branch=" + branch + ", garType="
				+ garType + ", accountNumberMxp=" + accountNumberMxp + "]";
	}

  
}
