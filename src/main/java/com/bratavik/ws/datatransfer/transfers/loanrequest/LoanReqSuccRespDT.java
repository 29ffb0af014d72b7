/*
 * Response returning a printPath string alongside the inherited error code and message, and
 * toString prints just those three values.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanReqSuccRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 1L;

  private String            printPath;

  public String getPrintPath() {
    return printPath;
  }

  public void setPrintPath(String printPath) {
    this.printPath = printPath;
  }

  @Override
  public String toString() {
    return "LoanReqSuccRespDT [printPath=" + printPath + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
  }

}
