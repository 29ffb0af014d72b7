package com.bratavik.ws.datatransfer.country;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for branches/getBranchesNew. It needs only the common request fields.
 */
public class CountryReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
