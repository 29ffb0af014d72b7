/*
 * One serializable row of beneficiary data: id, name, account, request date, ibanBbanNum,
 * nickname, first address line and addByAcctIbanFlag, all as strings. Setters store values as
 * given and getters return them, with no checks, so any field may be null. BeneficiaryInsideRespDT
 * collects these rows in its list.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;

public class BeneficiaryInsideDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String beneficiaryId;
	private String beneficiaryName;
	private String beneficiaryAccount;
	private String requestDate;
	private String ibanBbanNum;
	private String beneficiaryNick;
	private String beneficiaryAddress1;
	/**
	 * A string, not a boolean, so any text or null is kept; nothing in this class reads or
	 * interprets its value.
	 */
	private String addByAcctIbanFlag;

	/**
	 * Static accessor that returns the serialVersionUID constant, 1; it reads no instance state
	 * and needs no object.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}

	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		return beneficiaryAddress1;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	@Override
	public String toString() {
		// This class has no parent beyond Serializable, so there is no inherited state to append.
		// Every field is printed by concatenation, with nulls shown as the word null.
		return "BeneficiaryInsideDT [beneficiaryId=" + beneficiaryId + ", beneficiaryName=" + beneficiaryName
				+ ", beneficiaryAccount=" + beneficiaryAccount + ", requestDate=" + requestDate + ", ibanBbanNum="
				+ ibanBbanNum + ", beneficiaryNick=" + beneficiaryNick + ", beneficiaryAddress1=" + beneficiaryAddress1
				+ ", addByAcctIbanFlag=" + addByAcctIbanFlag + "]";
	}

}
