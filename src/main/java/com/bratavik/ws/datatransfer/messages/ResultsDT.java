package com.bratavik.ws.datatransfer.messages;

import java.io.Serializable;

/**
 * One per-message result of SingleMessagesRespDT. Nothing in the app reads its contents.
 */
public class ResultsDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
