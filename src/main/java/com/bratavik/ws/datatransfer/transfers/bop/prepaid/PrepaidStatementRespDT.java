/*
 * Response holding a list of PrepaidCardStatementDT entries plus the inherited error code and
 * message; entries are appended one at a time through addPrepaidStatmentList.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class PrepaidStatementRespDT extends ResponseCommonDT {

  private static final long     serialVersionUID = 6478922599037473159L;

  private List<PrepaidCardStatementDT> prepaidStatmentList;

  public void addPrepaidStatmentList(PrepaidCardStatementDT prepaidCardStatementDT) {
    getPrepaidStatmentList().add(prepaidCardStatementDT);
  }

  public List<PrepaidCardStatementDT> getPrepaidStatmentList() {
	  
    // The list is created on first access, so add works on a fresh object without any setter.
    if (prepaidStatmentList == null)
      prepaidStatmentList = new ArrayList<>();
    return prepaidStatmentList;
  }

  @Override
  public String toString() {
    // toString reads the field directly and prints null until the list is first created; its lines
    // carry the label PrepaidSettelmentRespDT.
    return "PrepaidSettelmentRespDT [prepaidStatmentList=" + prepaidStatmentList + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
  }

}
