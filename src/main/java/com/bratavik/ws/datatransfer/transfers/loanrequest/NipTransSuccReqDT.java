/*
 * Request for executing a transfer, on top of RequestCommonDT. It carries branch and debit
 * account, debitIbanBban, custName and natNum, amount and currency, the credit account, and
 * beneficiary id, name, nickname, bank code and BIC. It also carries refNum, tabId and transPass.
 * Compared with NipTransConfReqDT it adds debitIbanBban, custName, refNum, natNum and transPass,
 * and lacks the address, bank name, country, remarks, bankBra and funFlag. Like that class it only
 * stores and returns strings with no validation.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Serializable is declared explicitly, so instances are serializable either way. If the parent
 * were not serializable, Java would require it to have an accessible no-arg constructor for
 * deserialization.
 */
public class NipTransSuccReqDT extends RequestCommonDT implements Serializable {

  private static final long serialVersionUID = 1L;

  private String            branchCode, debitAccount, transferCurrency, transferAmount;
  private String            newBenfFlag, creditAccount, beneficiaryName, beneficiaryId;
  private String            beneficiaryBankCode, beneficiaryNickName, beneficiaryBicCode;
  private String            senderNarr, saveBeneficiary, debitIbanBban, custName;
  /**
   * transPass has a getter and setter like the other fields, but toString never prints it.
   */
  private String            tabId, refNum, natNum, transPass;

  public String getBeneficiaryBankCode() {
    return beneficiaryBankCode;
  }

  public String getBeneficiaryBicCode() {
    return beneficiaryBicCode;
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

  public String getCustName() {
    return custName;
  }

  public String getDebitAccount() {
    return debitAccount;
  }

  public String getDebitIbanBban() {
    return debitIbanBban;
  }

  public String getNatNum() {
    return natNum;
  }

  public String getNewBenfFlag() {
    return newBenfFlag;
  }

  public String getRefNum() {
    return refNum;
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

  public String getTransPass() {
    return transPass;
  }

  public String getTransferAmount() {
    return transferAmount;
  }

  public String getTransferCurrency() {
    return transferCurrency;
  }

  public void setBeneficiaryBankCode(String beneficiaryBankCode) {
    this.beneficiaryBankCode = beneficiaryBankCode;
  }

  public void setBeneficiaryBicCode(String beneficiaryBicCode) {
    this.beneficiaryBicCode = beneficiaryBicCode;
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

  public void setCustName(String custName) {
    this.custName = custName;
  }

  public void setDebitAccount(String debitAccount) {
    this.debitAccount = debitAccount;
  }

  public void setDebitIbanBban(String debitIbanBban) {
    this.debitIbanBban = debitIbanBban;
  }

  public void setNatNum(String natNum) {
    this.natNum = natNum;
  }

  public void setNewBenfFlag(String newBenfFlag) {
    this.newBenfFlag = newBenfFlag;
  }

  public void setRefNum(String refNum) {
    this.refNum = refNum;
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

  public void setTransPass(String transPass) {
    this.transPass = transPass;
  }

  public void setTransferAmount(String transferAmount) {
    this.transferAmount = transferAmount;
  }

  public void setTransferCurrency(String transferCurrency) {
    this.transferCurrency = transferCurrency;
  }

  @Override
  public String toString() {
    // Prints only the fields declared in this class, without transPass. Unlike NipTransConfReqDT,
    // it adds no inherited getters and no parent toString, so inherited request fields never
    // appear in this output.
    return "NipTransSuccReqDT [branchCode=" + branchCode + ", debitAccount=" + debitAccount + ", transferCurrency=" + transferCurrency + ", transferAmount=" + transferAmount + ", newBenfFlag=" + newBenfFlag + ", beneficiaryId=" + beneficiaryId + ", creditAccount=" + creditAccount + ", beneficiaryName=" + beneficiaryName + ", beneficiaryBankCode=" + beneficiaryBankCode + ", beneficiaryNickName=" + beneficiaryNickName + ", beneficiaryBicCode=" + beneficiaryBicCode + ", saveBeneficiary=" + saveBeneficiary + ", senderNarr=" + senderNarr + ", debitIbanBban=" + debitIbanBban + ", custName=" + custName + ", tabId=" + tabId + ", refNum=" + refNum + ", natNum=" + natNum + "]";
  }

}
