package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request for the offers and products page. It needs only the common request fields.
 */
public class OffersReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
