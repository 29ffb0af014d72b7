package com.bratavik.ws.datatransfer.country;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Reply of branches/getBranchesNew. No screen reads more than the error code and message.
 */
public class CountryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

}
