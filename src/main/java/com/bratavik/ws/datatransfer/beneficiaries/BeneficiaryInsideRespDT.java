/*
 * Response carrying a list of BeneficiaryInsideDT rows on top of ResponseCommonDT; rows go in one
 * at a time through add, which calls the lazy getter.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeneficiaryInsideRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	List<BeneficiaryInsideDT> beneficiaryInsideDt;

	public void addBeneficiaryInsideDt(BeneficiaryInsideDT beneficiaryInsideDt) {
		getBeneficiaryInsideDt().add(beneficiaryInsideDt);
	}

	/**
	 * Makes an empty ArrayList when the field is null, so callers never get null, and returns the
	 * live list, so changes made to it show in this response.
	 */
	public List<BeneficiaryInsideDT> getBeneficiaryInsideDt() {
		if (beneficiaryInsideDt == null)
			beneficiaryInsideDt = new ArrayList<BeneficiaryInsideDT>();
		return beneficiaryInsideDt;
	}

	@Override
	public String toString() {
		// Reads the field directly, so it prints null until the getter or add has run.
		return "BeneficiaryInsideRespDT [beneficiaryInsideDt=" + beneficiaryInsideDt + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
