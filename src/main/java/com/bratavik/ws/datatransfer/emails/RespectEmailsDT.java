package com.bratavik.ws.datatransfer.emails;

import java.io.Serializable;

/**
 * One recipient entry of EmailServiceRespDT. Nothing in the app reads its contents.
 */
public class RespectEmailsDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
