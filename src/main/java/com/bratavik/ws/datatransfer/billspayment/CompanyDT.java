package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CompanyDT implements Serializable {

	String companyCode;
	String companyName;
	String account;

	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param account
	 *            the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * @param companyCode
	 *            the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Fills code, account and name from a row's first three values; null values become empty strings.
	 * 
	 * @param os
	 */
	public void setStructableAttributes(Object[] os) {
		// Index order is code, account, name, which differs from the field order. The array must
		// hold at least three elements or an ArrayIndexOutOfBoundsException is thrown, and a null
		// array throws NullPointerException. Each non-null value is stored through toString, so a
		// number becomes its text form.
		this.setCompanyCode((os[0] == null) ? "" : os[0].toString());
		this.setAccount((os[1] == null) ? "" : os[1].toString());
		this.setCompanyName((os[2] != null) ? os[2].toString() : "");
	}

	@Override
	public String toString() {
		return "CompanyDT [companyCode=" + companyCode + ", companyName=" + companyName + ", account=" + account + "]";
	}

}
