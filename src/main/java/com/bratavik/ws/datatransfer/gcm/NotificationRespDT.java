/*
 * Response holding an error code, an error message and a list of NotificationDT entries. The list
 * getter creates an empty ArrayList on first use, and the add method goes through that getter, so
 * appending never meets a null list.
 */
package com.bratavik.ws.datatransfer.gcm;

import java.util.ArrayList;
import java.util.List;

public class NotificationRespDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Both error fields are package-private, unlike the list field, so classes in this package can
	 * read and write them directly.
	 */
	String errorCode;
	String errorMessage;
	private List<NotificationDT> notificationDT;

	public void addNotificationDT(NotificationDT notification) {
		getNotificationDT().add(notification);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List<NotificationDT> getNotificationDT() {
		if (notificationDT == null)
			notificationDT = new ArrayList<>();
		return notificationDT;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Passing null is allowed here; the next getter or add call then replaces it with a fresh
	 * empty list.
	 */
	public void setNotificationDT(List<NotificationDT> notificationDT) {
		this.notificationDT = notificationDT;
	}

	@Override
	public String toString() {
		return "NotificationRespDT [errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", notificationDT="
				+ notificationDT + "]";
	}

}
