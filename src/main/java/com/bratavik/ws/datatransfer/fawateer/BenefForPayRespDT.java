/*
 * Response for paying a beneficiary, holding four lists: custom fields, beneficiaries, a second
 * beneficiary list kept as the distinct set, and the customer's accounts. Error code and message
 * live in ResponseCommonDT and are read through its getters in toString.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class BenefForPayRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Each list starts empty rather than null. The setters accept any reference, including null,
	 * which replaces the list.
	 */
	private List<FawateerCustomField> allCustField = new ArrayList<>();
	private List<FawateerDT> allBenefList = new ArrayList<>();
	private List<FawateerDT> allBenefDistinctList = new ArrayList<>();
	private List<AccountDT> allAccounts = new ArrayList<>();

	public List<AccountDT> getAllAccounts() {
		return allAccounts;
	}

	public List<FawateerDT> getAllBenefDistinctList() {
		return allBenefDistinctList;
	}

	public List<FawateerDT> getAllBenefList() {
		return allBenefList;
	}

	public List<FawateerCustomField> getAllCustField() {
		return allCustField;
	}

	public void setAllAccounts(List<AccountDT> allAccounts) {
		this.allAccounts = allAccounts;
	}

	public void setAllBenefDistinctList(List<FawateerDT> allBenefDistinctList) {
		this.allBenefDistinctList = allBenefDistinctList;
	}

	public void setAllBenefList(List<FawateerDT> allBenefList) {
		this.allBenefList = allBenefList;
	}

	public void setAllCustField(List<FawateerCustomField> allCustField) {
		this.allCustField = allCustField;
	}

	/**
	 * Prints the parent's error message and code through getErrorMessage and getErrorCode because
	 * they are not fields of this class.
	 */
	@Override
	public String toString() {
		return "BenefForPayRespDT [allCustField=" + allCustField + ", allBenefList=" + allBenefList
				+ ", allBenefDistinctList=" + allBenefDistinctList + ", allAccounts=" + allAccounts
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
