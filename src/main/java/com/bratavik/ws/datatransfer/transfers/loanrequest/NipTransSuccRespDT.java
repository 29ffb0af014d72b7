/*
 * Response returning outRefKey along with the inherited error code and message. toString prints
 * those three values under the label TransLocalSuccRespDT, which is the text to search for in
 * logs.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class NipTransSuccRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 1L;
  private String            outRefKey;

  public String getOutRefKey() {
    return outRefKey;
  }

  public void setOutRefKey(String outRefKey) {
    this.outRefKey = outRefKey;
  }

  @Override
  public String toString() {
    return "TransLocalSuccRespDT [outRefKey=" + outRefKey + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
  }

}
