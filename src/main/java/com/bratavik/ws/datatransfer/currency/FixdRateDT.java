package com.bratavik.ws.datatransfer.currency;

import java.io.Serializable;

/**
 * One fixed rate entry of RatesRespDT. Nothing in the app reads its contents.
 */
public class FixdRateDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
