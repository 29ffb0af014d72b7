package com.bratavik.ws.datatransfer.account.credit;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * One entry of AccountCreditRespDT. Nothing in the app reads its contents.
 */
public class AccountCreditReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
