package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Carries a key and a virtualAccount on top of the common request fields.
 */
public class PointBalanceReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String key;
	private String virtualAccount;

}
