/*
 * One company entry in CompanyRespDT's list, holding its id, an English name, companyNatName,
 * partPayFlag and an account, all as strings. It is serializable and has no logic, so a new field
 * must be added by hand to the getters, setters and toString to appear in all three.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class CompanyDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyId;
	private String companyEngName;
	private String companyNatName;
	/**
	 * A flag kept as raw text; this class gives it no fixed set of values, so any check against it
	 * lives with the code that reads it.
	 */
	private String partPayFlag;
	private String companyAccount;

	public String getCompanyAccount() {
		return companyAccount;
	}

	public String getCompanyEngName() {
		return companyEngName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyNatName() {
		return companyNatName;
	}

	public String getPartPayFlag() {
		return partPayFlag;
	}

	public void setCompanyAccount(String companyAccount) {
		this.companyAccount = companyAccount;
	}

	public void setCompanyEngName(String companyEngName) {
		this.companyEngName = companyEngName;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCompanyNatName(String companyNatName) {
		this.companyNatName = companyNatName;
	}

	public void setPartPayFlag(String partPayFlag) {
		this.partPayFlag = partPayFlag;
	}

	@Override
	public String toString() {
		return "CompanyDT [companyId=" + companyId + ", companyEngName=" + companyEngName + ", companyNatName="
				+ companyNatName + ", partPayFlag=" + partPayFlag + ", companyAccount=" + companyAccount + "]";
	}
	
}
