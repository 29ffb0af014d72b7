/*
 * Serializable envelope for one message: header strings (version, error code and message,
 * transaction sequence and two dates) plus one list for each kind of payload record. Callers fill
 * it through the add methods, each of which appends to the list returned by the matching getter.
 * Most list getters create an empty ArrayList on first call and store it, so after any get or add
 * the field is non-null and later calls return that same list. commonDT and deviceDT are the
 * exceptions: their getters return the field as is, and only their add methods create the list.
 * Among the lists, only chartsDT has a setter; the others change only through what the getters
 * return.
 */
package com.bratavik.ws.datatransfer;

import com.bratavik.ws.datatransfer.account.debit.ChartsDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.bratavik.ws.datatransfer.client.AccountDT;
import com.bratavik.ws.datatransfer.client.BeneficiaryDT;
import com.bratavik.ws.datatransfer.client.ChequeBookDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.client.DeviceDT;
import com.bratavik.ws.datatransfer.client.SalaryDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;
import com.bratavik.ws.datatransfer.workflow.AddressDT;
import com.bratavik.ws.datatransfer.workflow.PaymentsDT;
import com.bratavik.ws.datatransfer.workflow.StandingInsDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JSONMessageDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * accountDT, fromAccountDT and toAccountDT hold the same record type but are three separate
	 * lists, each with its own add method and getter.
	 */
	private List<AccountDT> accountDT;
	private List<AddressDT> addressDT;
	private List<AtmsDT> atmsDT;
	private List<BankInfoDT> bankInfoDT;
	private List<BankParameterDT> bankParameterDT;
	private List<BeneficiaryDT> beneficiaryDT;
	/**
	 * bnkDate, traDate and traSeq are kept as plain strings; nothing here parses or checks their
	 * format.
	 */
	private String bnkDate;
	private List<BranchDT> branchDT;
	private List<ChartsDT> chartsDT;
	private List<ChequeBookDT> chequeBookDT;
	private List<ClientProfileRespDT> clientProfileDT;
	private List<RequestCommonDT> commonDT;
	private List<CurrencyDT> currencyDT;
	private List<DeviceDT> deviceDT;
	/**
	 * Both error fields start as empty strings, so a message with no error set reports "" rather
	 * than null.
	 */
	private String errorCode = "";
	private String errorMessage = "";
	private List<AccountDT> fromAccountDT;
	private List<FAQsDT> fAQsDT;
	private List<LoginRespDT> loginDT;
	private List<PaymentsDT> paymentsDT;
	private List<SalaryDT> salaryDT;
	private List<StandingInsDT> standingInsDT;
	private List<TermsCondetionsDT> termsCondetionsDT;
	private List<AccountDT> toAccountDT;
	private String traDate;
	private String traSeq;
	private List<TransactionDT> transactionsDT;
	private List<TransferDT> transferDT;
	/**
	 * No method of this class assigns version, so getVersion returns this initial value unless the
	 * field is set by other means.
	 */
	private String version = "1.0";
	private List<WorkflowDetailsReqDT> workflowDT;

	/**
	 * Goes through getAccountDT, which creates the list when needed, so this works on a fresh
	 * instance. A null argument is stored as an element.
	 */
	public void addAccountDT(AccountDT p_accountDT) {
		getAccountDT().add(p_accountDT);
	}

	public void addAddressDT(AddressDT addressDT) {
		getAddressDT().add(addressDT);
	}

	public void addAtms(AtmsDT atmsDT) {
		getAtmsDT().add(atmsDT);
	}

	public void addBankInfoDT(BankInfoDT p_bankInfoDT) {
		getBankInfoDT().add(p_bankInfoDT);
	}

	public void addBankParameter(BankParameterDT bankParameterDT) {
		getBankParameterDT().add(bankParameterDT);
	}

	public void addBeneficiaryDT(BeneficiaryDT p_beneficiaryDT) {
		getBeneficiaryDT().add(p_beneficiaryDT);
	}

	public void addBranch(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	public void addChartsDT(ChartsDT p_chartsDT) {
		getChartsDT().add(p_chartsDT);
	}

	public void addChequeBookDT(ChequeBookDT p_chequeBookDT) {
		getChequeBookDT().add(p_chequeBookDT);
	}

	public void addClientProfileDT(ClientProfileRespDT p_clientProfileDT) {
		getClientProfileDT().add(p_clientProfileDT);
	}

	/**
	 * The null check is needed here because getCommonDT does not create the list. Without it, the
	 * first add on a fresh instance would throw NullPointerException.
	 */
	public void addCommon(RequestCommonDT p_commonDT) {
		if (commonDT == null)
			commonDT = new ArrayList<RequestCommonDT>();
		getCommonDT().add(p_commonDT);
	}

	public void addCurrency(CurrencyDT currencyDT) {
		getCurrencyDT().add(currencyDT);
	}

	/**
	 * Creates the list itself for the same reason as addCommon: getDeviceDT returns the field
	 * without initialising it.
	 */
	public void addDeviceDT(DeviceDT p_deviceDT) {
		if (deviceDT == null)
			deviceDT = new ArrayList<DeviceDT>();
		getDeviceDT().add(p_deviceDT);
	}

	public void addFAQsDT(FAQsDT p_fAQsDT) {
		getfAQsDT().add(p_fAQsDT);
	}

	public void addFromAccountDT(AccountDT p_fromAccountDT) {
		getFromAccountDT().add(p_fromAccountDT);
	}

	public void addLoginDT(LoginRespDT p_loginDT) {
		getLoginDT().add(p_loginDT);
	}

	public void addPaymentsDT(PaymentsDT p_paymentsDT) {
		getPaymentsDT().add(p_paymentsDT);
	}

	public void addSalaryDT(SalaryDT p_salaryDT) {
		getSalaryDT().add(p_salaryDT);
	}

	public void addStandingInsDT(StandingInsDT p_standingInsDT) {
		getStandingInsDT().add(p_standingInsDT);
	}

	public void addTermsCondetionsDT(TermsCondetionsDT p_termsCondetionsDT) {
		getTermsCondetionsDT().add(p_termsCondetionsDT);
	}

	/**
	 * Appends to the toAccountDT list, even though the parameter is named p_fromAccountDT.
	 */
	public void addToAccountDT(AccountDT p_fromAccountDT) {
		getToAccountDT().add(p_fromAccountDT);
	}

	/**
	 * The getter is getTransactionDT, while the backing field is transactionsDT.
	 */
	public void addTransactionDT(TransactionDT p_transactionsDT) {
		getTransactionDT().add(p_transactionsDT);
	}

	public void addTransferDT(TransferDT p_transferDT) {
		getTransferDT().add(p_transferDT);
	}

	public void addWorkflowDT(WorkflowDetailsReqDT p_workflowDT) {
		getWorkflowDT().add(p_workflowDT);
	}

	/**
	 * Lazy creation: the first call stores a new empty list, and every later call returns that
	 * same instance, so elements added to it stay in the message.
	 */
	public List<AccountDT> getAccountDT() {

		if (accountDT == null)
			accountDT = new ArrayList<AccountDT>();
		return accountDT;
	}

	public List<AddressDT> getAddressDT() {
		if (addressDT == null)
			addressDT = new ArrayList<AddressDT>();
		return addressDT;
	}

	public List<AtmsDT> getAtmsDT() {
		if (atmsDT == null)
			atmsDT = new ArrayList<AtmsDT>();
		return atmsDT;
	}

	public List<BankInfoDT> getBankInfoDT() {
		if (bankInfoDT == null)
			bankInfoDT = new ArrayList<BankInfoDT>();
		return bankInfoDT;
	}

	public List<BankParameterDT> getBankParameterDT() {
		if (bankParameterDT == null)
			bankParameterDT = new ArrayList<BankParameterDT>();
		return bankParameterDT;
	}

	public List<BeneficiaryDT> getBeneficiaryDT() {
		if (beneficiaryDT == null)
			beneficiaryDT = new ArrayList<BeneficiaryDT>();
		return beneficiaryDT;
	}

	/**
	 * Returns a fresh empty string without storing it. The field therefore stays null, and
	 * toString still prints null for it.
	 */
	public String getBnkDate() {
		if (this.bnkDate == null)
			return new String();
		return this.bnkDate;
	}

	public List<BranchDT> getBranchDT() {
		if (branchDT == null)
			branchDT = new ArrayList<BranchDT>();
		return branchDT;
	}

	public List<ChartsDT> getChartsDT() {
		if (chartsDT == null)
			chartsDT = new ArrayList<ChartsDT>();
		return chartsDT;
	}

	public List<ChequeBookDT> getChequeBookDT() {
		if (chequeBookDT == null)
			chequeBookDT = new ArrayList<ChequeBookDT>();
		return chequeBookDT;
	}

	public List<ClientProfileRespDT> getClientProfileDT() {
		if (clientProfileDT == null) {
			clientProfileDT = new ArrayList<ClientProfileRespDT>();
		}

		return clientProfileDT;
	}

	/**
	 * Can return null: it stays null until addCommon has been called at least once.
	 */
	public List<RequestCommonDT> getCommonDT() {
		return commonDT;
	}

	public List<CurrencyDT> getCurrencyDT() {
		if (currencyDT == null)
			currencyDT = new ArrayList<CurrencyDT>();
		return currencyDT;
	}

	/**
	 * Can return null until addDeviceDT has been called.
	 */
	public List<DeviceDT> getDeviceDT() {
		return deviceDT;
	}

	/**
	 * Returns the field unchanged: "" by default, but null if setErrorCode(null) was called. This
	 * differs from getErrorMessage.
	 */
	public String getErrorCode() {

		return errorCode;
	}

	/**
	 * Replaces a null message with an empty string and stores it, so toString then prints ""
	 * instead of null.
	 */
	public String getErrorMessage() {
		if (errorMessage == null) {
			errorMessage = new String();
		}
		return errorMessage;
	}

	public List<AccountDT> getFromAccountDT() {
		if (fromAccountDT == null)
			fromAccountDT = new ArrayList<AccountDT>();
		return fromAccountDT;
	}

	public List<LoginRespDT> getLoginDT() {
		if (loginDT == null) {
			loginDT = new ArrayList<LoginRespDT>();
		}
		return loginDT;
	}

	public List<PaymentsDT> getPaymentsDT() {
		if (paymentsDT == null)
			paymentsDT = new ArrayList<PaymentsDT>();
		return paymentsDT;
	}

	public List<SalaryDT> getSalaryDT() {

		if (salaryDT == null)
			salaryDT = new ArrayList<SalaryDT>();

		return salaryDT;
	}

	public List<StandingInsDT> getStandingInsDT() {
		if (standingInsDT == null)
			standingInsDT = new ArrayList<StandingInsDT>();
		return standingInsDT;
	}

	public List<TermsCondetionsDT> getTermsCondetionsDT() {
		if (termsCondetionsDT == null) {
			termsCondetionsDT = new ArrayList<TermsCondetionsDT>();
		}
		return termsCondetionsDT;
	}

	public List<AccountDT> getToAccountDT() {
		if (toAccountDT == null)
			toAccountDT = new ArrayList<AccountDT>();
		return toAccountDT;
	}

	public String getTraDate() {
		if (this.traDate == null) {
			return new String();
		}
		return this.traDate;
	}

	public String getTraSeq() {
		if (this.traSeq == null) {
			return new String();
		}
		return this.traSeq;
	}

	public List<TransactionDT> getTransactionDT() {
		if (transactionsDT == null)
			transactionsDT = new ArrayList<TransactionDT>();
		return transactionsDT;
	}

	public List<TransferDT> getTransferDT() {
		if (transferDT == null)
			transferDT = new ArrayList<TransferDT>();
		return transferDT;
	}

	public String getVersion() {
		return version;
	}

	public List<WorkflowDetailsReqDT> getWorkflowDT() {
		if (workflowDT == null)
			workflowDT = new ArrayList<WorkflowDetailsReqDT>();
		return workflowDT;
	}

	/**
	 * The getter for fAQsDT keeps the lower-case f of the field name; addFAQsDT relies on it.
	 */
	public List<FAQsDT> getfAQsDT() {
		if (fAQsDT == null) {
			fAQsDT = new ArrayList<FAQsDT>();
		}
		return fAQsDT;
	}

	public void setBnkDate(String p_bnkDate) {
		this.bnkDate = p_bnkDate;
	}

	/**
	 * Replaces the list reference, so later addChartsDT calls append to the caller's list. Passing
	 * null makes the next getChartsDT create a fresh empty list.
	 */
	public void setChartsDT(List<ChartsDT> chartsDT) {
		this.chartsDT = chartsDT;
	}

	/**
	 * Accepts null, which getErrorCode then returns as is.
	 */
	public void setErrorCode(String p_errorCode) {

		this.errorCode = p_errorCode;
	}

	public void setErrorMessage(String p_errorMessage) {

		this.errorMessage = p_errorMessage;
	}

	public void setTraDate(String p_traDate) {
		this.traDate = p_traDate;
	}

	public void setTraSeq(String p_traSeq) {
		this.traSeq = p_traSeq;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters. Lists that were never fetched
		// print as null, and unset date or sequence strings print null rather than "". Each
		// RequestCommonDT in commonDT prints through its own toString.
		return "JSONMessageDT [version=" + version + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage
				+ ", commonDT=" + commonDT + ", currencyDT=" + currencyDT + ", branchDT=" + branchDT + ", atmsDT="
				+ atmsDT + ", fAQsDT=" + fAQsDT + ", bankParameterDT=" + bankParameterDT + ", bankInfoDT=" + bankInfoDT
				+ ", clientProfileDT=" + clientProfileDT + ", accountDT=" + accountDT + ", fromAccountDT="
				+ fromAccountDT + ", toAccountDT=" + toAccountDT + ", deviceDT=" + deviceDT + ", transactionsDT="
				+ transactionsDT + ", transferDT=" + transferDT + ", beneficiaryDT=" + beneficiaryDT + ", chequeBookDT="
				+ chequeBookDT + ", workflowDT=" + workflowDT + ", paymentsDT=" + paymentsDT + ", salaryDT=" + salaryDT
				+ ", standingInsDT=" + standingInsDT + ", addressDT=" + addressDT + ", chartsDT=" + chartsDT
				+ ", loginDT=" + loginDT + ", termsCondetionsDT=" + termsCondetionsDT + ", traSeq=" + traSeq
				+ ", traDate=" + traDate + ", bnkDate=" + bnkDate + "]";
	}
}
