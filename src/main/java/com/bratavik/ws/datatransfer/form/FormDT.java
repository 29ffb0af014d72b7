package com.bratavik.ws.datatransfer.form;

import java.io.Serializable;

/**
 * One form entry of FormRespDT. Nothing in the app reads its contents.
 */
public class FormDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
