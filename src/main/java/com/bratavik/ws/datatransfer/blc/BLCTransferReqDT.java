/*
 * Holds three String inputs (branch code, beneficiary country and subsidiary) on top of
 * RequestCommonDT, with plain getters and setters that store values unchecked.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BLCTransferReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String              branchCode,beneficiaryCountry,subsidiary;


	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}


	public String getBranchCode() {
		return branchCode;
	}

	public String getSubsidiary() {
		return subsidiary;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setSubsidiary(String subsidiary) {
		this.subsidiary = subsidiary;
	}

	/**
	 * Lists the three local fields first, then the inherited state through super.toString(); nulls
	 * appear as the text null.
	 */
	@Override
	public String toString() {
		return "BLCTransferReqDT [branchCode=" + branchCode + ", beneficiaryCountry=" + beneficiaryCountry
				+ ", subsidiary=" + subsidiary + ", toString()=" + super.toString() + "]";
	}

}
