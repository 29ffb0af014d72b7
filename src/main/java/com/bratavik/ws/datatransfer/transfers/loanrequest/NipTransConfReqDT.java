/*
 * Request describing a transfer to be confirmed, on top of the common request fields from
 * RequestCommonDT. It carries the source branch and debit account, the amount and currency, and
 * the credit account. It also holds beneficiary details (name, address, bank code and name, BIC,
 * country, id, nickname), remarks and narrative, and several flags. It is a plain holder whose
 * setters store their argument and whose getters return it with no checks, so empty or null values
 * pass straight through to the consumer. toString is its only method with logic, and it reads many
 * inherited getters.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class NipTransConfReqDT extends RequestCommonDT {

  /**
   * The serialVersionUID is fixed at 1, so serialized forms stay compatible only as far as Java
   * serialization tolerates added or removed fields.
   */
  private static final long serialVersionUID = 1L;

  /**
   * newBenfFlag and saveBeneficiary are Strings, not booleans, so the values they accept are
   * decided by the code that reads them.
   */
  private String            branchCode, debitAccount, transferCurrency, transferAmount, newBenfFlag;
  private String            creditAccount, beneficiaryName, beneficiaryAddress, saveBeneficiary;
  private String            beneficiaryBankCode, remarks, beneficiaryId, beneficiaryCountry;
  /**
   * bankBra, beneficiaryBicCode and beneficiaryBankCode are independent strings, and no method
   * here derives one from another.
   */
  private String            beneficiaryNickName, beneficiaryBankName, bankBra, beneficiaryBicCode;
  /**
   * funFlag and tabId are kept exactly as given, and this class gives them no meaning.
   */
  private String            senderNarr, funFlag, tabId;

  public String getBankBra() {
    return bankBra;
  }

  public String getBeneficiaryAddress() {
    return beneficiaryAddress;
  }

  public String getBeneficiaryBankCode() {
    return beneficiaryBankCode;
  }

  public String getBeneficiaryBankName() {
    return beneficiaryBankName;
  }

  public String getBeneficiaryBicCode() {
    return beneficiaryBicCode;
  }

  public String getBeneficiaryCountry() {
    return beneficiaryCountry;
  }

  public String getBeneficiaryId() {
    return beneficiaryId;
  }

  public String getBeneficiaryName() {
    return beneficiaryName;
  }

  public String getBeneficiaryNickName() {
    return beneficiaryNickName;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getCreditAccount() {
    return creditAccount;
  }

  public String getDebitAccount() {
    return debitAccount;
  }

  public String getFunFlag() {
    return funFlag;
  }

  public String getNewBenfFlag() {
    return newBenfFlag;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getSaveBeneficiary() {
    return saveBeneficiary;
  }

  public String getSenderNarr() {
    return senderNarr;
  }

  public String getTabId() {
    return tabId;
  }

  public String getTransferAmount() {
    return transferAmount;
  }

  public String getTransferCurrency() {
    return transferCurrency;
  }

  public void setBankBra(String bankBra) {
    this.bankBra = bankBra;
  }

  public void setBeneficiaryAddress(String beneficiaryAddress) {
    this.beneficiaryAddress = beneficiaryAddress;
  }

  public void setBeneficiaryBankCode(String beneficiaryBankCode) {
    this.beneficiaryBankCode = beneficiaryBankCode;
  }

  public void setBeneficiaryBankName(String beneficiaryBankName) {
    this.beneficiaryBankName = beneficiaryBankName;
  }

  public void setBeneficiaryBicCode(String beneficiaryBicCode) {
    this.beneficiaryBicCode = beneficiaryBicCode;
  }

  public void setBeneficiaryCountry(String beneficiaryCountry) {
    this.beneficiaryCountry = beneficiaryCountry;
  }

  public void setBeneficiaryId(String beneficiaryId) {
    this.beneficiaryId = beneficiaryId;
  }

  public void setBeneficiaryName(String beneficiaryName) {
    this.beneficiaryName = beneficiaryName;
  }

  public void setBeneficiaryNickName(String beneficiaryNickName) {
    this.beneficiaryNickName = beneficiaryNickName;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setCreditAccount(String creditAccount) {
    this.creditAccount = creditAccount;
  }

  public void setDebitAccount(String debitAccount) {
    this.debitAccount = debitAccount;
  }

  public void setFunFlag(String funFlag) {
    this.funFlag = funFlag;
  }

  public void setNewBenfFlag(String newBenfFlag) {
    this.newBenfFlag = newBenfFlag;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setSaveBeneficiary(String saveBeneficiary) {
    this.saveBeneficiary = saveBeneficiary;
  }

  public void setSenderNarr(String senderNarr) {
    this.senderNarr = senderNarr;
  }

  public void setTabId(String tabId) {
    this.tabId = tabId;
  }

  public void setTransferAmount(String transferAmount) {
    this.transferAmount = transferAmount;
  }

  public void setTransferCurrency(String transferCurrency) {
    this.transferCurrency = transferCurrency;
  }

  @Override
  public String toString() {
    // Builds a log line from every field of this class, in an order different from their
    // declaration. It then appends inherited getter values such as getChannelId, getUserName,
    // getCustomerNo and getHashValue, plus the parent's toString, getClass and hashCode. Because
    // it reads so many inherited members, any change to RequestCommonDT changes this output.
    // getClass prints as the word class followed by the fully qualified name.
    return "NipTransConfReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount + ", transferCurrency=" + transferCurrency + ", transferAmount=" + transferAmount + ", newBenfFlag=" + newBenfFlag + ", creditAccount=" + creditAccount + ", beneficiaryName=" + beneficiaryName + ", beneficiaryAddress=" + beneficiaryAddress + ", saveBeneficiary=" + saveBeneficiary + ", beneficiaryBankCode=" + beneficiaryBankCode + ", remarks=" + remarks + ", beneficiaryId=" + beneficiaryId + ", beneficiaryCountry=" + beneficiaryCountry + ", beneficiaryNickName=" + beneficiaryNickName + ", beneficiaryBankName=" + beneficiaryBankName + ", bankBra=" + bankBra + ", beneficiaryBicCode=" + beneficiaryBicCode + ", senderNarr=" + senderNarr + ", funFlag=" + funFlag + ", tabId=" + tabId + ", getChannelId()=" + getChannelId() + ", getUserName()=" + getUserName() + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()=" + getBrand() + ", getClientId()=" + getClientId() + ", toString()=" + super.toString() + ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()=" + getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel() + ", getHashValue()=" + getHashValue() + ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()=" + getFunctionName() + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + "]";
  }

}
