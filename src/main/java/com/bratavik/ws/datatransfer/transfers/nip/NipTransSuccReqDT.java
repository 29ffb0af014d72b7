package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Request data for an NIP transfer success call, on top of the common request fields inherited
 * from RequestCommonDT. Every value is held as a String exactly as set, with no parsing, trimming
 * or checks, so any field may be null or in whatever format the caller supplies.
 */
public class NipTransSuccReqDT extends RequestCommonDT implements Serializable {

	/**
	 * Fixed version id: serialized instances read back only while the field layout stays
	 * compatible, so change it when an incompatible field change is made.
	 */
	private static final long serialVersionUID = 1L;

	private String branchCode;
	private String debitAccount;
	private String transferCurrency;
	/**
	 * The amount is text, not a number, and no scale or rounding is applied. "100.5" and "100.50"
	 * pass through as different values.
	 */
	private String transferAmount;
	/**
	 * newBenfFlag and saveBeneficiary are free strings; nothing here limits them to a set of
	 * values.
	 */
	private String newBenfFlag;
	private String beneficiaryId;
	private String creditAccount;
	private String beneficiaryBankCode;
	private String beneficiaryNickName;
	private String beneficiaryBicCode;
	private String saveBeneficiary;
	private String senderNarr;
	private String debitIbanBban;
	private String custName;
	private String tabId;
	private String refNum;
	private String natNum;
	/**
	 * wsStatusCode and nibssResponseCode are set separately; neither is derived from the other
	 * here.
	 */
	private String wsStatusCode;
	private String beneficiaryName;
	private String kycLevel;
	private String bankVerificationNumber;
	private String remark;
	private String nibssResponseCode;
	private String sessionId;
	private String bankName;

	/**
	 * toString leaves transPass out, so printing or logging this object does not show it. Any new
	 * field holding the same kind of value must also stay out of toString.
	 */
	private String transPass;

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @return the bankVerificationNumber
	 */
	public String getBankVerificationNumber() {
		return bankVerificationNumber;
	}

	/**
	 * @return the beneficiaryBankCode
	 */
	public String getBeneficiaryBankCode() {
		return beneficiaryBankCode;
	}

	/**
	 * @return the beneficiaryBicCode
	 */
	public String getBeneficiaryBicCode() {
		return beneficiaryBicCode;
	}

	/**
	 * @return the beneficiaryId
	 */
	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	/**
	 * @return the beneficiaryName
	 */
	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	/**
	 * @return the beneficiaryNickName
	 */
	public String getBeneficiaryNickName() {
		return beneficiaryNickName;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the creditAccount
	 */
	public String getCreditAccount() {
		return creditAccount;
	}

	/**
	 * @return the custName
	 */
	public String getCustName() {
		return custName;
	}

	/**
	 * @return the debitAccount
	 */
	public String getDebitAccount() {
		return debitAccount;
	}

	/**
	 * @return the debitIbanBban
	 */
	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	/**
	 * @return the kycLevel
	 */
	public String getKycLevel() {
		return kycLevel;
	}

	/**
	 * @return the natNum
	 */
	public String getNatNum() {
		return natNum;
	}

	/**
	 * @return the newBenfFlag
	 */
	public String getNewBenfFlag() {
		return newBenfFlag;
	}

	/**
	 * @return the nibssResponseCode
	 */
	public String getNibssResponseCode() {
		return nibssResponseCode;
	}

	/**
	 * @return the refNum
	 */
	public String getRefNum() {
		return refNum;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return the saveBeneficiary
	 */
	public String getSaveBeneficiary() {
		return saveBeneficiary;
	}

	/**
	 * @return the senderNarr
	 */
	public String getSenderNarr() {
		return senderNarr;
	}

	/**
	 * @return the sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @return the tabId
	 */
	public String getTabId() {
		return tabId;
	}

	/**
	 * @return the transPass
	 */
	public String getTransPass() {
		// Returns the value exactly as set, unmasked.
		return transPass;
	}

	/**
	 * @return the transferAmount
	 */
	public String getTransferAmount() {
		return transferAmount;
	}

	/**
	 * @return the transferCurrency
	 */
	public String getTransferCurrency() {
		return transferCurrency;
	}

	/**
	 * @return the wsStatusCode
	 */
	public String getWsStatusCode() {
		return wsStatusCode;
	}

	/**
	 * @param bankName
	 *            the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @param bankVerificationNumber
	 *            the bankVerificationNumber to set
	 */
	public void setBankVerificationNumber(String bankVerificationNumber) {
		this.bankVerificationNumber = bankVerificationNumber;
	}

	/**
	 * @param beneficiaryBankCode
	 *            the beneficiaryBankCode to set
	 */
	public void setBeneficiaryBankCode(String beneficiaryBankCode) {
		this.beneficiaryBankCode = beneficiaryBankCode;
	}

	/**
	 * @param beneficiaryBicCode
	 *            the beneficiaryBicCode to set
	 */
	public void setBeneficiaryBicCode(String beneficiaryBicCode) {
		this.beneficiaryBicCode = beneficiaryBicCode;
	}

	/**
	 * @param beneficiaryId
	 *            the beneficiaryId to set
	 */
	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	/**
	 * @param beneficiaryName
	 *            the beneficiaryName to set
	 */
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	/**
	 * @param beneficiaryNickName
	 *            the beneficiaryNickName to set
	 */
	public void setBeneficiaryNickName(String beneficiaryNickName) {
		this.beneficiaryNickName = beneficiaryNickName;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param creditAccount
	 *            the creditAccount to set
	 */
	public void setCreditAccount(String creditAccount) {
		this.creditAccount = creditAccount;
	}

	/**
	 * @param custName
	 *            the custName to set
	 */
	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * @param debitAccount
	 *            the debitAccount to set
	 */
	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	/**
	 * @param debitIbanBban
	 *            the debitIbanBban to set
	 */
	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	/**
	 * @param kycLevel
	 *            the kycLevel to set
	 */
	public void setKycLevel(String kycLevel) {
		this.kycLevel = kycLevel;
	}

	/**
	 * @param natNum
	 *            the natNum to set
	 */
	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	/**
	 * @param newBenfFlag
	 *            the newBenfFlag to set
	 */
	public void setNewBenfFlag(String newBenfFlag) {
		this.newBenfFlag = newBenfFlag;
	}

	/**
	 * @param nibssResponseCode
	 *            the nibssResponseCode to set
	 */
	public void setNibssResponseCode(String nibssResponseCode) {
		this.nibssResponseCode = nibssResponseCode;
	}

	/**
	 * @param refNum
	 *            the refNum to set
	 */
	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @param saveBeneficiary
	 *            the saveBeneficiary to set
	 */
	public void setSaveBeneficiary(String saveBeneficiary) {
		this.saveBeneficiary = saveBeneficiary;
	}

	/**
	 * @param senderNarr
	 *            the senderNarr to set
	 */
	public void setSenderNarr(String senderNarr) {
		this.senderNarr = senderNarr;
	}

	/**
	 * @param sessionId
	 *            the sessionId to set
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @param tabId
	 *            the tabId to set
	 */
	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	/**
	 * @param transPass
	 *            the transPass to set
	 */
	public void setTransPass(String transPass) {
		this.transPass = transPass;
	}

	/**
	 * @param transferAmount
	 *            the transferAmount to set
	 */
	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	/**
	 * @param transferCurrency
	 *            the transferCurrency to set
	 */
	public void setTransferCurrency(String transferCurrency) {
		this.transferCurrency = transferCurrency;
	}

	/**
	 * @param wsStatusCode
	 *            the wsStatusCode to set
	 */
	public void setWsStatusCode(String wsStatusCode) {
		this.wsStatusCode = wsStatusCode;
	}

	/**
	 * Lists every field except transPass, then appends the parent's string at the end. The list is
	 * written by hand, so a new field shows up here only if it is added explicitly.
	 */
	@Override
	public String toString() {
		return "NipTransSuccReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount
				+ ", transferCurrency=" + transferCurrency + ", transferAmount=" + transferAmount + ", newBenfFlag="
				+ newBenfFlag + ", beneficiaryId=" + beneficiaryId + ", creditAccount=" + creditAccount
				+ ", beneficiaryBankCode=" + beneficiaryBankCode + ", beneficiaryNickName=" + beneficiaryNickName
				+ ", beneficiaryBicCode=" + beneficiaryBicCode + ", saveBeneficiary=" + saveBeneficiary
				+ ", senderNarr=" + senderNarr + ", debitIbanBban=" + debitIbanBban + ", custName=" + custName
				+ ", tabId=" + tabId + ", refNum=" + refNum + ", natNum=" + natNum + ", wsStatusCode=" + wsStatusCode
				+ ", beneficiaryName=" + beneficiaryName + ", kycLevel=" + kycLevel + ", bankVerificationNumber="
				+ bankVerificationNumber + ", remark=" + remark + ", nibssResponseCode=" + nibssResponseCode
				+ ", sessionId=" + sessionId + ", bankName=" + bankName + ", toString()=" + super.toString() + "]";
	}

}
