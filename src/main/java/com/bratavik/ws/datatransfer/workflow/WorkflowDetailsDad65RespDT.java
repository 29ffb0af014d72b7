/*
 * Carries String values for an account, a utility account, amounts, a company, a top-up entry and
 * status and currency descriptions, extending WorkflowCommonDadRespDT. Each value passes unchanged
 * through its own setter and getter, and toString prints them all before the parent's text.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad65RespDT extends WorkflowCommonDadRespDT {

  private static final long serialVersionUID = 1L;

  /**
   * Fifteen String fields, all independent. amount and paidAmount are not linked, and currencyCode
   * is stored apart from actTransCurrDesc, so changing one never updates another.
   */
  private String acctStatLangDesc, actTransCurrDesc, procFunctionName, currencyCode, accountNumber,
      utilityAccNumber, amount, paidAmount, companyId, billNickName, referenceNumber, companyDesc,
      topUpId, topUpDesc, actTraStatusCode;

  /**
   * Getters return the stored reference, or null when the matching setter was never called.
   */
  public String getAccountNumber() {
    return accountNumber;
  }

  public String getAcctStatLangDesc() {
    return acctStatLangDesc;
  }

  public String getActTraStatusCode() {
    return actTraStatusCode;
  }

  public String getActTransCurrDesc() {
    return actTransCurrDesc;
  }

  public String getAmount() {
    return amount;
  }

  public String getBillNickName() {
    return billNickName;
  }

  public String getCompanyDesc() {
    return companyDesc;
  }

  public String getCompanyId() {
    return companyId;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getPaidAmount() {
    return paidAmount;
  }

  public String getProcFunctionName() {
    return procFunctionName;
  }

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public String getTopUpDesc() {
    return topUpDesc;
  }

  public String getTopUpId() {
    return topUpId;
  }

  public String getUtilityAccNumber() {
    return utilityAccNumber;
  }

  /**
   * Setters keep the argument exactly, with no trim or format check, so empty strings and nulls
   * pass through to the getters and toString.
   */
  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public void setAcctStatLangDesc(String acctStatLangDesc) {
    this.acctStatLangDesc = acctStatLangDesc;
  }

  public void setActTraStatusCode(String actTraStatusCode) {
    this.actTraStatusCode = actTraStatusCode;
  }

  public void setActTransCurrDesc(String actTransCurrDesc) {
    this.actTransCurrDesc = actTransCurrDesc;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBillNickName(String billNickName) {
    this.billNickName = billNickName;
  }

  public void setCompanyDesc(String companyDesc) {
    this.companyDesc = companyDesc;
  }

  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setPaidAmount(String paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setProcFunctionName(String procFunctionName) {
    this.procFunctionName = procFunctionName;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public void setTopUpDesc(String topUpDesc) {
    this.topUpDesc = topUpDesc;
  }

  public void setTopUpId(String topUpId) {
    this.topUpId = topUpId;
  }

  public void setUtilityAccNumber(String utilityAccNumber) {
    this.utilityAccNumber = utilityAccNumber;
  }

  @Override
  public String toString() {
    // Prints fields in declaration order, with null as "null", then appends ", toString()=" with
    // the parent's string and a closing bracket.
    return "WorkflowDetailsDad65RespDT [acctStatLangDesc=" + acctStatLangDesc
        + ", actTransCurrDesc=" + actTransCurrDesc + ", procFunctionName=" + procFunctionName
        + ", currencyCode=" + currencyCode + ", accountNumber=" + accountNumber
        + ", utilityAccNumber=" + utilityAccNumber + ", amount=" + amount + ", paidAmount="
        + paidAmount + ", companyId=" + companyId + ", billNickName=" + billNickName
        + ", referenceNumber=" + referenceNumber + ", companyDesc=" + companyDesc + ", topUpId="
        + topUpId + ", topUpDesc=" + topUpDesc + ", actTraStatusCode=" + actTraStatusCode
        + ", toString()=" + super.toString() + "]";
  }

}
