/*
 * Carries the result of a prepaid operation back to the caller: a debit amount with its currency
 * description, a credit currency description, a process id and a flag, on top of the error fields
 * inherited from ResponseCommonDT. Callers fill it through the setters and read it back through
 * the getters, and no value is derived or checked.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class PrepaidRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 6478922599037473159L;

  /**
   * Amounts are held as text, so any formatting is chosen by whoever fills the object and is
   * returned unchanged.
   */
  private String            debitAmnt, debitAmntCurDescr, creditAmntCurDescr;

  private String            processId;
  /**
   * Defaults to false until setOtpFlag is called.
   */
  private boolean           otpFlag;
  

  public String getCreditAmntCurDescr() {
    return creditAmntCurDescr;
  }

  public String getDebitAmnt() {
    return debitAmnt;
  }

  public String getDebitAmntCurDescr() {
    return debitAmntCurDescr;
  }

  public boolean getOtpFlag() {
    return otpFlag;
  }

  public String getProcessId() {
    return processId;
  }

  public void setCreditAmntCurDescr(String creditAmntCurDescr) {
    this.creditAmntCurDescr = creditAmntCurDescr;
  }

  public void setDebitAmnt(String debitAmnt) {
    this.debitAmnt = debitAmnt;
  }

  public void setDebitAmntCurDescr(String debitAmntCurDescr) {
    this.debitAmntCurDescr = debitAmntCurDescr;
  }

  public void setOtpFlag(boolean otpFlag) {
    this.otpFlag = otpFlag;
  }

  public void setProcessId(String processId) {
    this.processId = processId;
  }

  @Override
  public String toString() {
    return "PrepaidRespDT [debitAmnt=" + debitAmnt + ", debitAmntCurDescr=" + debitAmntCurDescr + ", creditAmntCurDescr=" + creditAmntCurDescr + ", processId=" + processId + ", otpFlag=" + otpFlag + ", toString()=" + super.toString() + "]";
  }

}
