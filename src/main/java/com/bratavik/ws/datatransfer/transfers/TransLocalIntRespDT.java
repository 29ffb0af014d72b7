package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Reply to the submit of an international transfer. It carries only the error code and message.
 */
public class TransLocalIntRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

}
