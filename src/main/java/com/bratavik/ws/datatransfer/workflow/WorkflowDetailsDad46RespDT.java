/*
 * Holds a response record of company, service, customer and bill identifiers, the debit account,
 * and transaction, charges and total amounts, all as strings on top of WorkflowCommonDadRespDT.
 * The accessors only store and return values; nothing here derives totalAmount from
 * transactionAmount and chargesAmount or keeps the several identifier variants in step. toString
 * is the one method that reaches into the inherited state, reading it through the inherited
 * getters.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad46RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Java serialization compares this value when reading back a stored instance, so changing it
	 * makes previously stored forms unreadable as this class.
	 */
	private static final long serialVersionUID = 1L;
	private String debitAccount;
	private String transactionAmount;
	private String companyName;
	private String serviceName;
	private String serviceId;
	private String billNoVal;
	private String customerId;
	private String functionName;
	/**
	 * chargesAmount, totalAmount and transactionAmount are independent strings; if a caller sets
	 * one without the others, the record holds whatever mix was set, with no recomputation.
	 */
	private String chargesAmount;
	private String totalAmount;
	private String customerNum;
	private String serviceNum;
	private String billNo;
	private String companyCode;
	private String serviceCode;
	/**
	 * The Eng-suffixed fields sit alongside customerId, billNo and serviceNum as separate values;
	 * setting one never touches its partner, so both must be set when both are needed.
	 */
	private String customerIdEng;
	private String billNoEng;
	private String serviceNumEng;

	public String getBillNo() {
		return billNo;
	}

	public String getBillNoEng() {
		return billNoEng;
	}

	public String getBillNoVal() {
		return billNoVal;
	}

	public String getChargesAmount() {
		return chargesAmount;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerIdEng() {
		return customerIdEng;
	}

	public String getCustomerNum() {
		return customerNum;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceNum() {
		return serviceNum;
	}

	public String getServiceNumEng() {
		return serviceNumEng;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setBillNoEng(String billNoEng) {
		this.billNoEng = billNoEng;
	}

	public void setBillNoVal(String billNoVal) {
		this.billNoVal = billNoVal;
	}

	public void setChargesAmount(String chargesAmount) {
		this.chargesAmount = chargesAmount;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setCustomerIdEng(String customerIdEng) {
		this.customerIdEng = customerIdEng;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceNum(String serviceNum) {
		this.serviceNum = serviceNum;
	}

	public void setServiceNumEng(String serviceNumEng) {
		this.serviceNumEng = serviceNumEng;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * Prints this class's eighteen fields and then the inherited values through their getters,
	 * rather than calling super.toString(); any inherited state not exposed by one of the listed
	 * getters is left out, and a getter added to the superclass appears here only if this method
	 * is edited. Unset values print as null.
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad46DT [debitAccount=" + debitAccount + ", transactionAmount=" + transactionAmount
				+ ", companyName=" + companyName + ", serviceName=" + serviceName + ", serviceId=" + serviceId
				+ ", billNoVal=" + billNoVal + ", customerId=" + customerId + ", functionName=" + functionName
				+ ", chargesAmount=" + chargesAmount + ", totalAmount=" + totalAmount + ", customerNum=" + customerNum
				+ ", serviceNum=" + serviceNum + ", billNo=" + billNo + ", companyCode=" + companyCode
				+ ", serviceCode=" + serviceCode + ", customerIdEng=" + customerIdEng + ", billNoEng=" + billNoEng
				+ ", serviceNumEng=" + serviceNumEng + ", getActTransactionReference()=" + getActTransactionReference()
				+ ", getActStatusDesc()=" + getActStatusDesc() + ", getActNextDesc()=" + getActNextDesc()
				+ ", getInitiatorClientID()=" + getInitiatorClientID() + ", getActRequstDate()=" + getActRequstDate()
				+ ", getActTransactionAmount()=" + getActTransactionAmount() + ", getActTargetAmount()="
				+ getActTargetAmount() + ", getActExchangeRate()=" + getActExchangeRate() + ", getActCurrDesc()="
				+ getActCurrDesc() + ", getActFunctionName()=" + getActFunctionName() + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
