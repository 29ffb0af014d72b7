/*
 * Response carrying formattedAmt, formattedSal and nextAttachId alongside the inherited error code
 * and message. The values arrive already formatted from whoever fills the object, and the class
 * stores and returns them unchanged.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LoanRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 6478922599037473159L;

  /**
   * nextAttachId is only stored here, and nothing in this class links it to the attachmentId of a
   * loan request.
   */
  private String            formattedAmt, formattedSal, nextAttachId;

  public String getFormattedAmt() {
    return formattedAmt;
  }

  public String getFormattedSal() {
    return formattedSal;
  }

  public String getNextAttachId() {
    return nextAttachId;
  }

  public void setFormattedAmt(String formattedAmt) {
    this.formattedAmt = formattedAmt;
  }

  public void setFormattedSal(String formattedSal) {
    this.formattedSal = formattedSal;
  }

  public void setNextAttachId(String nextAttachId) {
    this.nextAttachId = nextAttachId;
  }

  @Override
  public String toString() {
    return "LoanRespDT [formattedAmt=" + formattedAmt + ", formattedSal=" + formattedSal + ", nextAttachId=" + nextAttachId + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
  }

}
