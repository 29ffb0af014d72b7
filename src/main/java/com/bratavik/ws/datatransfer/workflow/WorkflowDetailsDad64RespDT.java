/*
 * Carries String values for an account, a card, several amounts and currency descriptions on top
 * of WorkflowCommonDadRespDT. They are set and read through plain accessor pairs with no
 * validation or conversion. toString prints each field, then the parent's own text.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad64RespDT extends WorkflowCommonDadRespDT {

  private static final long serialVersionUID = 1L;

  /**
   * Thirteen String fields. debitAmount and debitAmnt are separate fields, as are amount and
   * billingAmount, and none is derived from another, so each must be set on its own.
   */
  private String debitAmount, acctStatLangDesc, actTransCurrDesc, creditCurDesc, debitCurDesc,
      funCode, accountNo, cardNo, cardName, amount, billingAmount, debitAmnt, actTraStatusCode;

  public String getAccountNo() {
    return accountNo;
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

  public String getBillingAmount() {
    return billingAmount;
  }

  public String getCardName() {
    return cardName;
  }

  public String getCardNo() {
    return cardNo;
  }

  public String getCreditCurDesc() {
    return creditCurDesc;
  }

  public String getDebitAmnt() {
    return debitAmnt;
  }

  public String getDebitAmount() {
    return debitAmount;
  }

  public String getDebitCurDesc() {
    return debitCurDesc;
  }

  public String getFunCode() {
    return funCode;
  }

  /**
   * Setters store the argument as given, null or empty included, and getters return that same
   * reference untouched.
   */
  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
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

  public void setBillingAmount(String billingAmount) {
    this.billingAmount = billingAmount;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCreditCurDesc(String creditCurDesc) {
    this.creditCurDesc = creditCurDesc;
  }

  public void setDebitAmnt(String debitAmnt) {
    this.debitAmnt = debitAmnt;
  }

  public void setDebitAmount(String debitAmount) {
    this.debitAmount = debitAmount;
  }

  public void setDebitCurDesc(String debitCurDesc) {
    this.debitCurDesc = debitCurDesc;
  }

  public void setFunCode(String funCode) {
    this.funCode = funCode;
  }

  @Override
  public String toString() {
    // Concatenates the fields in declaration order, so null shows as "null" and cardNo appears in
    // full; the text ends with ", toString()=" plus super.toString().
    return "WorkflowDetailsDad64RespDT [debitAmount=" + debitAmount + ", acctStatLangDesc="
        + acctStatLangDesc + ", actTransCurrDesc=" + actTransCurrDesc + ", creditCurDesc="
        + creditCurDesc + ", debitCurDesc=" + debitCurDesc + ", funCode=" + funCode + ", accountNo="
        + accountNo + ", cardNo=" + cardNo + ", cardName=" + cardName + ", amount=" + amount
        + ", billingAmount=" + billingAmount + ", debitAmnt=" + debitAmnt + ", actTraStatusCode="
        + actTraStatusCode + ", toString()=" + super.toString() + "]";
  }

}
