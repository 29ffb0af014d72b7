package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the details of one workflow item, named by its process id.
 */
public class WorkflowDetailsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String processID;

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	@Override
	public String toString() {
		return "WorkflowDetailsReqDT [processID=" + processID + ", toString()=" + super.toString() + "]";
	}

}
