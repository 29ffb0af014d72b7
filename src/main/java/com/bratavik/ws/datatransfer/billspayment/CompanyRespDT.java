/*
 * Response body collecting CompanyDT rows; addCompanyDt appends through getCompanyDt, which
 * creates the list on first use.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CompanyRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	List<CompanyDT> companyDt;

	public void addCompanyDt(CompanyDT db) {
		getCompanyDt().add(db);
	}

	/**
	 * @return the companyDt
	 */
	public List<CompanyDT> getCompanyDt() {
		if (companyDt == null) {
			companyDt = new ArrayList<CompanyDT>();
		}
		return companyDt;
	}

	@Override
	public String toString() {
		// Prints the raw field, so a response never read or added to shows companyDt=null rather
		// than an empty list, and the inherited error fields are left out.
		return "CompanyRespDT [companyDt=" + companyDt + "]";
	}

}
