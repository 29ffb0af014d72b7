package com.bratavik.ws.datatransfer.branch;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the branch list. It needs only the common request fields.
 */
public class BranchReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
