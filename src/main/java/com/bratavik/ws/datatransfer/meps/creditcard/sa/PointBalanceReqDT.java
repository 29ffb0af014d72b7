/*
 * Adds key and virtualAccount to the common request fields. Lombok generates their getters and
 * setters.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PointBalanceReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String key;
	private String virtualAccount;

}
