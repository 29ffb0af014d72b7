package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One terms-and-conditions entry of the application info lists. Nothing in the app reads its contents.
 */
public class TermsCondetionsDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
