/*
 * Response with a list of CompanyDT entries and a corpFlag string over the ResponseCommonDT
 * fields. The list is created on the first call to its getter, and addCompanyDt goes through that
 * getter, so callers never see it as null.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CompanyRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<CompanyDT> companyDt;
	private String corpFlag;

	public void addCompanyDt(CompanyDT CompanyDT) {
		getCompanyDt().add(CompanyDT);
	}

	public List<CompanyDT> getCompanyDt() {
		if (companyDt == null) {
			companyDt = new ArrayList<CompanyDT>();
		}
		return companyDt;
	}

	public String getCorpFlag() {
		return corpFlag;
	}

	public void setCorpFlag(String corpFlag) {
		this.corpFlag = corpFlag;
	}

	@Override
	public String toString() {
		return "CompanyRespDT [companyDt=" + companyDt + ", corpFlag=" + corpFlag + ", toString()=" + super.toString()
				+ "]";
	}

}
