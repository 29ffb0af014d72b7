/*
 * Extends RequestCommonDT with two strings, a branch code and a beneficiaryId, each stored by its
 * setter exactly as given with no check; toString lists both and then the parent's toString.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BeneficiaryFollowUpReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String beneficiaryId;

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	@Override
	public String toString() {
		return "BeneficiaryFollowUpReqDT [branchCode=" + branchCode + ", beneficiaryId=" + beneficiaryId
				+ ", toString()=" + super.toString() + "]";
	}

}
