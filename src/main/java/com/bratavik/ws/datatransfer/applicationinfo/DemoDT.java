package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One demo entry of the application info lists. Nothing in the app reads its contents.
 */
public class DemoDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
