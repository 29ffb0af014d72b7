/*
 * Request that carries an action and a limit for internet use, an action and a limit for mail use,
 * a card code and a periodicity, on top of the shared request fields. The internet pair and the
 * mail pair are independent strings. Setting one pair does not change the other, and nothing
 * checks that an action and its limit agree.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class InternetMailOrderMngReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * The limits are strings, not numbers, so no parsing, range or sign check happens in this
	 * class. A value such as "500" stays text until it is converted elsewhere.
	 */
	private String internetAction,
			internetLimit, mailAction, mailLimit,
			cardCode,periodicity;

	public String getCardCode() {
		return cardCode;
	}

	public String getInternetAction() {
		return internetAction;
	}

	public String getInternetLimit() {
		return internetLimit;
	}

	public String getMailAction() {
		return mailAction;
	}

	public String getMailLimit() {
		return mailLimit;
	}

	public String getPeriodicity() {
		return periodicity;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public void setInternetAction(String internetAction) {
		this.internetAction = internetAction;
	}

	public void setInternetLimit(String internetLimit) {
		this.internetLimit = internetLimit;
	}

	public void setMailAction(String mailAction) {
		this.mailAction = mailAction;
	}

	public void setMailLimit(String mailLimit) {
		this.mailLimit = mailLimit;
	}

	public void setPeriodicity(String periodicity) {
		this.periodicity = periodicity;
	}

	@Override
	public String toString() {
		// Lists all six local values, then the inherited request fields through super.toString().
		// Fields that were never set print as null.
		return "InternetMailOrderMngReqDT [cardCode=" + cardCode + ", internetAction=" + internetAction
				+ ", internetLimit=" + internetLimit + ", mailAction=" + mailAction + ", mailLimit=" + mailLimit
				+ ", periodicity=" + periodicity + ", toString()=" + super.toString() + "]";
	}

}
