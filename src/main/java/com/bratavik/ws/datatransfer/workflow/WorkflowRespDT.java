/*
 * Collects WorkflowDT entries and a client role code into a response on top of ResponseCommonDT,
 * creating the list only on first use.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class WorkflowRespDT extends ResponseCommonDT {

  private static final long serialVersionUID = 1L;

  private List<WorkflowDT> workflowDT;

  private String clientRoleCode = "";

  /**
   * Goes through getWorkflowDT, so the first add creates the list instead of failing on null.
   */
  public void addWorkflowDT(WorkflowDT dt) {
    this.getWorkflowDT().add(dt);
  }


  public String getClientRoleCode() {
    return clientRoleCode;
  }

  /**
   * Returns the live list, so caller changes alter this response.
   */
  public List<WorkflowDT> getWorkflowDT() {
    if (this.workflowDT == null) {
      this.workflowDT = new ArrayList<WorkflowDT>();
    }
    return workflowDT;
  }

  public void setClientRoleCode(String clientRoleCode) {
    this.clientRoleCode = clientRoleCode;
  }

  @Override
  public String toString() {
    // Reads the field directly, printing "null" if the list was never touched, and leaves out
    // clientRoleCode.
    return "WorkflowRespDT [workflowDT=" + workflowDT + ", getErrorMessage()=" + getErrorMessage()
        + ", getErrorCode()=" + getErrorCode() + "]";
  }


}
