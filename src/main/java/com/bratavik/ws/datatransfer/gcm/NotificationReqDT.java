/*
 * Serializable request carrying four string fields: client id, customer number, language and role
 * id. It has plain getters and setters and no validation, so any of these fields may be null.
 */
package com.bratavik.ws.datatransfer.gcm;

import java.io.Serializable;

public class NotificationReqDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String clientId;
	private String customerNo;
	private String lang;
	private String roleId;

	public String getClientId() {
		return clientId;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getLang() {
		return lang;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * Prints lang first, which differs from the declaration order, so log lines show the language
	 * before the ids.
	 */
	@Override
	public String toString() {
		return "NotificationReqDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo + ", roleId="
				+ roleId + "]";
	}

}
