package com.bratavik.pibbp.beans;

import java.io.Serializable;

/**
 * One PIB invoice listed by InvoiceRespDT. Nothing in the app reads its contents.
 */
public class Invoice implements Serializable {

	private static final long serialVersionUID = 1L;

}
