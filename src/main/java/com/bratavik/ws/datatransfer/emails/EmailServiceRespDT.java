/*
 * Response that carries an email subject, an email body and a list of RespectEmailsDT entries,
 * plus the inherited error fields. Entries are added one at a time through addRespectEmailsDT,
 * which goes through the lazily created list.
 */
package com.bratavik.ws.datatransfer.emails;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class EmailServiceRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<RespectEmailsDT> respectEmailsDT;
	private String emailSubject, emailBody;

	/**
	 * Goes through the getter rather than the field, so the first add works even when the list has
	 * not been created yet.
	 */
	public void addRespectEmailsDT(RespectEmailsDT respectEmailsDT) {
		this.getRespectEmailsDT().add(respectEmailsDT);
	}

	/**
	 * @return the emailBody
	 */
	public String getEmailBody() {
		return emailBody;
	}

	/**
	 * @return the emailSubject
	 */
	public String getEmailSubject() {
		return emailSubject;
	}

	/**
	 * Starts the list with capacity 0, so an unused response holds no backing slots. The array
	 * grows on the first add.
	 */
	public List<RespectEmailsDT> getRespectEmailsDT() {
		if (respectEmailsDT == null)
			respectEmailsDT = new ArrayList<>(0);
		return respectEmailsDT;
	}

	/**
	 * @param emailBody the emailBody to set
	 */
	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}

	/**
	 * @param emailSubject the emailSubject to set
	 */
	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	@Override
	public String toString() {
		return "EmailServiceRespDT [emailSubject=" + emailSubject + ", emailBody=" + emailBody + ", respectEmailsDT="
				+ respectEmailsDT + ", toString()=" + super.toString() + "]";
	}

}
