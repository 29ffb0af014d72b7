/*
 * Response holding a lazily created list of CompanyPalDT. addCompanyDT appends through
 * getCompanyDT, which creates the list on its first call, so the list is never null when used.
 */
package com.bratavik.ws.datatransfer.palpay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CompanyPalRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	
	private List<CompanyPalDT> companyDT;

	public void addCompanyDT(CompanyPalDT accDT) {
		getCompanyDT().add(accDT);
	}

	public List<CompanyPalDT> getCompanyDT() {
		if (companyDT == null) {
			companyDT = new ArrayList<CompanyPalDT>();
		}
		return companyDT;
	}

}
