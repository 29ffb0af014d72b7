/*
 * Extends RequestCommonDT with an account number, a branch code, a bill amount and a list of
 * ValidateDirPayFawaBenefDT entries. The list has no setter. getAllBenef creates it on first use,
 * and addAllBenef appends through that getter, so adding never meets a null list.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ValidateDirPayReqDT  extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String accountNumber;
	private String branchCode;
	private List<ValidateDirPayFawaBenefDT> allBenef;
	private String billAmount;
	public void addAllBenef(ValidateDirPayFawaBenefDT benef){
		getAllBenef().add(benef);
	}
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * Returns the live list rather than a copy, so callers that add to or remove from it change
	 * this request directly.
	 */
	public List<ValidateDirPayFawaBenefDT> getAllBenef() {
		if(allBenef==null){
			allBenef = new ArrayList<>();
		}
		return allBenef;
	}
	public String getBillAmount() {
		return billAmount;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	@Override
	public String toString() {
		// Reads the allBenef field instead of calling getAllBenef, so a request whose list was
		// never touched shows "allBenef=null" instead of "[]".
		return "ValidateDirPayReqDT [accountNumber=" + accountNumber + ", branchCode=" + branchCode + ", allBenef="
				+ allBenef + ", billAmount=" + billAmount + ", toString()=" + super.toString() + "]";
	}
	 
	
	
}
