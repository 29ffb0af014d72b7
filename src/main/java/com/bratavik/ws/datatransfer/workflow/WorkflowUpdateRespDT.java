/*
 * Carries the reply to a workflow update on top of the inherited error code and message. It holds
 * a lazily created notification list, email subject and body, a client process id, a client email
 * and a data error message. Callers fill it through setters and addNotificationDt, then read it
 * back through the getters.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.gcm.NotificationDT;

import java.util.ArrayList;
import java.util.List;

public class WorkflowUpdateRespDT  extends ResponseCommonDT{
	
	private static final long serialVersionUID = 1L;

	private List<NotificationDT> notificationDT;
	/**
	 * Starts as an empty string rather than null, so the getter returns a non-null value until a
	 * setter stores something else.
	 */
	private String dataErrorMsg = "";
	private String emailSubject;
	private String emailbody ;
	private String clientProcId;
	private String clientIdEmail;

		
	public WorkflowUpdateRespDT() {
		super();
	}
	
	/**
	 * Goes through getNotificationDt so the list exists before the add; on a fresh object, one
	 * call leaves a list holding that single notification.
	 */
	public void addNotificationDt(NotificationDT notiDt){
		getNotificationDt().add(notiDt);
	}
	
	public String getClientIdEmail() {
		return clientIdEmail;
	}
	
	public String getClientProcId() {
		return clientProcId;
	}
	
	public String getDataErrorMsg() {
		return dataErrorMsg;
	}
	
	public String getEmailSubject() {
		return emailSubject;
	}
	
	public String getEmailbody() {
		return emailbody;
	}
	
	/**
	 * Creates the list on first use and keeps it, so every later call returns the same instance
	 * and callers may add to it directly.
	 */
	public List<NotificationDT> getNotificationDt() {
		if (notificationDT == null) {
			this.notificationDT = new ArrayList<NotificationDT>();
		}
		return notificationDT;
	}
	
	public void setClientIdEmail(String clientIdEmail) {
		this.clientIdEmail = clientIdEmail;
	}

	public void setClientProcId(String clientProcId) {
		this.clientProcId = clientProcId;
	}

	public void setDataErrorMsg(String dataErrorMsg) {
		this.dataErrorMsg = dataErrorMsg;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
	
	public void setEmailbody(String emailbody) {
		this.emailbody = emailbody;
	}
	
	@Override
	public String toString() {
		// Calls getNotificationDt instead of reading the field, so printing also creates an empty
		// list; the email and client fields are left out of the text.
		return "WorkflowUpdateRespDT [getNotificationDt()=" + getNotificationDt() + ", getDataErrorMsg()="
				+ getDataErrorMsg() + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode()
				+ "]";
	}	
}
