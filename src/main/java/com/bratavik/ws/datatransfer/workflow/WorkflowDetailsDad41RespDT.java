/*
 * Holds the detail fields of one workflow response as strings on top of WorkflowCommonDadRespDT.
 * These cover debit and credit accounts with their currencies and descriptions, a transfer amount
 * and a formatted payment amount, remarks, and the debitIbanBban and creditIbanBban values. It
 * only stores and returns values; nothing converts or cross-checks transferAmount against
 * paymentAmountFormatted.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad41RespDT extends WorkflowCommonDadRespDT {

	/**
	 * Fixed at 1L; each class in the hierarchy keeps its own identifier, and changing this one
	 * breaks reading earlier serialized instances of this class.
	 */
	private static final long serialVersionUID = 1L;

	private String debitAccount;
	private String transferCurrency;
	private String creditAccount;
	private String creditCurrency;
	private String paymentAmountFormatted;
	private String remarks;
	/**
	 * Kept apart from paymentAmountFormatted as a separate string; setting one never updates the
	 * other, so callers must set both when the amount changes.
	 */
	private String transferAmount;
	private String debitCurrencyDesc;
	/**
	 * If the parent also declares a field with this name, it is a separate field; this class's
	 * accessors touch only the one declared here.
	 */
	private String actTransactionCurrDesc;
	private String creditCurrencyDesc;
	private String creditIbanBban;
	private String debitIbanBban;

	public String getActTransactionCurrDesc() {
		return actTransactionCurrDesc;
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

	public String getPaymentAmountFormatted() {
		return paymentAmountFormatted;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTransferAmount() {
		return transferAmount;
	}

	public String getTransferCurrency() {
		return transferCurrency;
	}

	public void setActTransactionCurrDesc(String actTransactionCurrDesc) {
		this.actTransactionCurrDesc = actTransactionCurrDesc;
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

	public void setPaymentAmountFormatted(String paymentAmountFormatted) {
		this.paymentAmountFormatted = paymentAmountFormatted;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	@Override
	public String toString() {
		// Instead of calling super.toString(), it appends selected inherited getters one by one,
		// from getActTransactionReference() through getErrorCode(). A field added to the parent
		// will not appear here unless a matching getter call is added to this chain.
		return "WorkflowDetailsDad41DT [debitAccount=" + debitAccount + ", transferCurrency=" + transferCurrency
				+ ", creditAccount=" + creditAccount + ", creditCurrency=" + creditCurrency
				+ ", paymentAmountFormatted=" + paymentAmountFormatted + ", remarks=" + remarks + ", transferAmount="
				+ transferAmount + ", debitCurrencyDesc=" + debitCurrencyDesc + ", actTransactionCurrDesc="
				+ actTransactionCurrDesc + ", creditCurrencyDesc=" + creditCurrencyDesc + ", creditIbanBban="
				+ creditIbanBban + ", debitIbanBban=" + debitIbanBban + ", getActTransactionReference()="
				+ getActTransactionReference() + ", getActStatusDesc()=" + getActStatusDesc() + ", getActNextDesc()="
				+ getActNextDesc() + ", getInitiatorClientID()=" + getInitiatorClientID() + ", getActRequstDate()="
				+ getActRequstDate() + ", getActTransactionAmount()=" + getActTransactionAmount()
				+ ", getActTargetAmount()=" + getActTargetAmount() + ", getActExchangeRate()=" + getActExchangeRate()
				+ ", getActCurrDesc()=" + getActCurrDesc() + ", getActFunctionName()=" + getActFunctionName()
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
