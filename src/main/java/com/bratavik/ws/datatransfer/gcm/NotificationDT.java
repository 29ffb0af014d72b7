/*
 * Serializable holder for one device registration id, used as an element of the list in
 * NotificationRespDT. It has no behaviour beyond get, set and toString.
 */
package com.bratavik.ws.datatransfer.gcm;

import java.io.Serializable;

public class NotificationDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String RegDeviceId;

	public String getRegDeviceId() {
		return RegDeviceId;
	}

	public void setRegDeviceId(String regDeviceId) {
		RegDeviceId = regDeviceId;
	}

	@Override
	public String toString() {
		return "NotificationDT [RegDeviceId=" + RegDeviceId + "]";
	}

}
