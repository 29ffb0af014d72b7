/*
 * Carries six String values chosen for a workflow update: process id, function code, activity id,
 * notes, action status and mail service id. They sit on top of RequestCommonDT and use plain
 * accessors with no checks.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.io.Serializable;

/**
 * Declares Serializable directly, and serialVersionUID stays 1L, so Java serialization treats
 * streams written before and after a field change as the same class version.
 */
public class WorkflowUpdateReqDT extends RequestCommonDT implements Serializable {

  private static final long serialVersionUID = 1L;

  private String selectedProcessId, selectedFunCode;
  
  private String selectedActivityId, selectedNotes, actionStatus, mailServiceId;

  public String getActionStatus() {
    return actionStatus;
  }

  public String getMailServiceId() {
    return mailServiceId;
  }

  public String getSelectedActivityId() {
    return selectedActivityId;
  }

  public String getSelectedFunCode() {
    return selectedFunCode;
  }

  public String getSelectedNotes() {
    return selectedNotes;
  }

  public String getSelectedProcessId() {
    return selectedProcessId;
  }

  /**
   * Setters keep the argument unchanged, null or empty included.
   */
  public void setActionStatus(String actionStatus) {
    this.actionStatus = actionStatus;
  }

  public void setMailServiceId(String mailServiceId) {
    this.mailServiceId = mailServiceId;
  }

  public void setSelectedActivityId(String selectedActivityId) {
    this.selectedActivityId = selectedActivityId;
  }

  public void setSelectedFunCode(String selectedFunCode) {
    this.selectedFunCode = selectedFunCode;
  }

  public void setSelectedNotes(String selectedNotes) {
    this.selectedNotes = selectedNotes;
  }

  public void setSelectedProcessId(String selectedProcessId) {
    this.selectedProcessId = selectedProcessId;
  }

  @Override
  public String toString() {
    // Prints the six fields in declaration order, with nulls as "null" and selectedNotes in full,
    // then the parent's toString.
    return "WorkflowUpdateReqDT [selectedProcessId=" + selectedProcessId + ", selectedFunCode="
        + selectedFunCode + ", selectedActivityId=" + selectedActivityId + ", selectedNotes="
        + selectedNotes + ", actionStatus=" + actionStatus + ", mailServiceId=" + mailServiceId
        + ", toString()=" + super.toString() + "]";
  }


}
