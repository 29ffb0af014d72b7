/*
 * Holds the detail fields of one workflow response as strings on top of WorkflowCommonDadRespDT.
 * It adds debit and credit accounts, currency codes and descriptions, a formatted payment amount,
 * beneficiary data and remark fields. Instances are filled through the setters and read through
 * the getters; nothing here converts, validates or links one field to another. All fields declared
 * here start null.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad40RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Fixed at 1L for this class alone; changing it makes previously serialized instances of this
	 * class fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Amounts, account numbers and flags are all kept as text, so a formatted amount is stored
	 * exactly as the setter receives it, with no rounding or parsing.
	 */
	private String debitAccount;
	private String debitCurrencyDesc;
	private String creditAccount;
	private String creditCurrency;
	private String paymentAmountFormatted;
	private String remarks;
	private String newBenfFlag;
	private String beneficiaryName;
	private String AddByAcctIbanFlag;
	private String debitIbanBban;
	private String ibanBbanNum;
	private String saveBeneficiary;
	private String transferCurrencyDesc;
	private String transferCurrency;
	/**
	 * If the superclass also declares a field with this name, it is a separate field; this class's
	 * getter and setter read and write only the one declared here, so the two can hold different
	 * values.
	 */
	private String actTransactionCurrDesc;
	private String creditCurrencyDesc;
	private String creditIbanBban;
	private String beneficiaryNickName;
	private String benefCat;
	private String benefCatDesc;
	private String suRemark2;
	private String suRemarkId;

	public String getActTransactionCurrDesc() {
		return actTransactionCurrDesc;
	}

	public String getAddByAcctIbanFlag() {
		return AddByAcctIbanFlag;
	}

	public String getBenefCat() {
		return benefCat;
	}

	public String getBenefCatDesc() {
		return benefCatDesc;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	public String getCreditAccount() {
		return creditAccount;
	}

	public String getCreditCurrency() {
		return creditCurrency;
	}

	public String getCreditCurrencyDesc() {
		return creditCurrencyDesc;
	}

	public String getCreditIbanBban() {
		return creditIbanBban;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getDebitCurrencyDesc() {
		return debitCurrencyDesc;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	public String getSuRemark2() {
		return suRemark2;
	}

	public String getSuRemarkId() {
		return suRemarkId;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public String getTransferCurrencyDesc() {
		return transferCurrencyDesc;
	}

	public void setActTransactionCurrDesc(String actTransactionCurrDesc) {
		this.actTransactionCurrDesc = actTransactionCurrDesc;
	}

	/**
	 * The parameter is addByAcctIbanFlag and the field is AddByAcctIbanFlag, so the assignment
	 * needs no this qualifier. Renaming either to match the other without adding this would make
	 * the line assign the parameter to itself and leave the field unchanged.
	 */
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		AddByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBenefCat(String benefCat) {
		this.benefCat = benefCat;
	}

	public void setBenefCatDesc(String benefCatDesc) {
		this.benefCatDesc = benefCatDesc;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	public void setCreditCurrency(String creditCurrency) {
		this.creditCurrency = creditCurrency;
	}

	public void setCreditCurrencyDesc(String creditCurrencyDesc) {
		this.creditCurrencyDesc = creditCurrencyDesc;
	}

	public void setCreditIbanBban(String creditIbanBban) {
		this.creditIbanBban = creditIbanBban;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitCurrencyDesc(String debitCurrencyDesc) {
		this.debitCurrencyDesc = debitCurrencyDesc;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	public void setSuRemark2(String suRemark2) {
		this.suRemark2 = suRemark2;
	}

	public void setSuRemarkId(String suRemarkId) {
		this.suRemarkId = suRemarkId;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	public void setTransferCurrencyDesc(String transferCurrencyDesc) {
		this.transferCurrencyDesc = transferCurrencyDesc;
	}

	@Override
	public String toString() {
		// Lists this class's fields from debitAccount to beneficiaryNickName and then appends
		// super.toString(), so the output also depends on the parent's format. Each null field
		// prints as "null".
		return "WorkflowDetailsDad40RespDT [debitAccount=" + debitAccount + ", debitCurrencyDesc=" + debitCurrencyDesc
				+ ", creditAccount=" + creditAccount + ", creditCurrency=" + creditCurrency
				+ ", paymentAmountFormatted=" + paymentAmountFormatted + ", remarks=" + remarks + ", newBenfFlag="
				+ newBenfFlag + ", beneficiaryName=" + beneficiaryName + ", AddByAcctIbanFlag=" + AddByAcctIbanFlag
				+ ", debitIbanBban=" + debitIbanBban + ", ibanBbanNum=" + ibanBbanNum + ", saveBeneficiary="
				+ saveBeneficiary + ", transferCurrencyDesc=" + transferCurrencyDesc + ", transferCurrency="
				+ transferCurrency + ", actTransactionCurrDesc=" + actTransactionCurrDesc + ", creditCurrencyDesc="
				+ creditCurrencyDesc + ", creditIbanBban=" + creditIbanBban + ", beneficiaryNickName="
				+ beneficiaryNickName + ", toString()=" + super.toString() + "]";
	}

}
