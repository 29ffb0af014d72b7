/*
 * Holds a response record of debit account and IBAN/BBAN, beneficiary name and mobile number,
 * amount, currency description, status code and related strings, layered on the fields
 * WorkflowCommonDadRespDT provides. Each value is set and read on its own through its accessor
 * pair, with no checks, conversions or shared logic between fields, so an instance is only as
 * consistent as the code that fills it.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad45RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;

	private String debitAccount;
	private String beneficiaryName;
	/**
	 * The amount stays a string, so this class does no arithmetic or rounding; comparing or
	 * summing amounts needs a conversion done by the caller.
	 */
	private String transactionAmount;
	private String beneficiaryMobileNumber;
	private String description;
	private String actTransCurrDesc;
	private String debitIbanBban;
	private String groupName;
	private String traStatusCode;
	private String natNum;
	/**
	 * Like the other fields it starts as null and stays null until its setter is called.
	 */
	private String expiryDate;

	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getBeneficiaryMobileNumber() {
		return beneficiaryMobileNumber;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getDescription() {
		return description;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getTraStatusCode() {
		return traStatusCode;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setBeneficiaryMobileNumber(String beneficiaryMobileNumber) {
		this.beneficiaryMobileNumber = beneficiaryMobileNumber;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setTraStatusCode(String traStatusCode) {
		this.traStatusCode = traStatusCode;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * Builds the text from this class's eleven fields in declaration order, then appends
	 * super.toString(), so changes to the superclass representation show up here without editing
	 * this method; unset fields appear as null.
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad45RespDT [debitAccount=" + debitAccount + ", beneficiaryName=" + beneficiaryName
				+ ", transactionAmount=" + transactionAmount + ", beneficiaryMobileNumber=" + beneficiaryMobileNumber
				+ ", description=" + description + ", actTransCurrDesc=" + actTransCurrDesc + ", debitIbanBban="
				+ debitIbanBban + ", groupName=" + groupName + ", traStatusCode=" + traStatusCode + ", natNum="
				+ natNum + ", expiryDate=" + expiryDate + ", toString()=" + super.toString() + "]";
	}

}
