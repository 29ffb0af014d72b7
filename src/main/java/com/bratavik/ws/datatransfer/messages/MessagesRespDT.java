/*
 * Response that extends the ResponseCommonDT imported from the efawatercom package and collects
 * MessagesDT entries in a list that is created on first use.
 */
package com.bratavik.ws.datatransfer.messages;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class MessagesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	public MessagesRespDT() {
		super();
	}

	private List<MessagesDT> messages;

	/**
	 * Goes through getMessages so the list exists before the add; duplicates and null entries are
	 * accepted.
	 */
	public void addMessages(MessagesDT dt) {
		getMessages().add(dt);
	}

	public List<MessagesDT> getMessages() {
		if (messages == null) {
			messages = new ArrayList<>();
		}
		return messages;
	}

	@Override
	public String toString() {
		return "MessagesRespDT [messages=" + messages + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}

}
