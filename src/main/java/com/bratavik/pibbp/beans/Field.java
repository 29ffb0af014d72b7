package com.bratavik.pibbp.beans;

import java.io.Serializable;

/**
 * One PIB input field listed by InvoiceRespDT and the bills details replies. Nothing in the app reads
 * its contents.
 */
public class Field implements Serializable {

	private static final long serialVersionUID = 1L;

}
