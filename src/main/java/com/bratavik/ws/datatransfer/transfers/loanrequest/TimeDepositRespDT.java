/*
 * Response carrying a single pre-formatted amount string with the inherited error code and
 * message, which toString prints together; nothing is parsed or computed here.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TimeDepositRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 1L;

  private String            formattedAmt;

  public String getFormattedAmt() {
    return formattedAmt;
  }

  public void setFormattedAmt(String formattedAmt) {
    this.formattedAmt = formattedAmt;
  }

  @Override
  public String toString() {
    return "TimeDepositRespDT [formattedAmt=" + formattedAmt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
  }

}
