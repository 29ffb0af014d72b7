/*
 * Holds a list of BenefInsideReqDT items along with the ResponseCommonDT data. The getter lazily
 * creates an empty list and returns it live, and add appends through it. toString prints the field
 * with the inherited error message and code instead of the parent's toString.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ClientAuthorityRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<BenefInsideReqDT> clientAuthorityDt;

	public void addClientAuthorityDt(BenefInsideReqDT clientAuthorityDt) {
		getClientAuthorityDt().add(clientAuthorityDt);
	}

	public List<BenefInsideReqDT> getClientAuthorityDt() {
		if (clientAuthorityDt == null)
			clientAuthorityDt = new ArrayList<BenefInsideReqDT>();
		return clientAuthorityDt;
	}

	@Override
	public String toString() {
		return "ClientAuthorityRespDT [clientAuthorityDt=" + clientAuthorityDt + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
