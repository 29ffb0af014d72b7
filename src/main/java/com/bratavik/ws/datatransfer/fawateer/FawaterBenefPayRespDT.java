/*
 * Extends ResponseCommonDT with five lists: FawaterBenefDetailReqDT entries,
 * SubmitDirPayFawaBenefDT entries, AccountDT entries, and two separate FawateerBenefDT lists. Each
 * list has a getter that creates it on first call and an add method that appends through that
 * getter. Only allBenefList and dirAllBenefList have setters.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class FawaterBenefPayRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	private List<FawaterBenefDetailReqDT> allBenefDistinctList;  
	
	private List<SubmitDirPayFawaBenefDT> allBenefList;
	
	private List<AccountDT> accountsVector;
	
	private List<FawateerBenefDT> allBenefVect;
	
	private List<FawateerBenefDT> dirAllBenefList;

	/**
	 * All five add methods go through their getters, so the first add on a new response creates
	 * the list and none of them can meet a null list.
	 */
	public void addAccountsVector(AccountDT accountsVector) {
		getAccountsVector().add(accountsVector);
	}

	public void addAllBenefList(SubmitDirPayFawaBenefDT allBenefList) {
		getAllBenefList().add(allBenefList);
	}

	public void addAllBenefVect(FawateerBenefDT allBenefVect) {
		getAllBenefVect().add(allBenefVect);
	}

	public void addDirAllBenefList(FawateerBenefDT dirAllBenefList) {
		getDirAllBenefList().add(dirAllBenefList);
	}

	/**
	 * Appends to the list returned by getAllBenefDistinctList(); duplicates are kept, because the
	 * list itself does no filtering.
	 */
	public void addllBenefDistinctList(FawaterBenefDetailReqDT allBenefDistinctList) {
		getAllBenefDistinctList().add(allBenefDistinctList);
	}

	public List<AccountDT> getAccountsVector() {
		if(accountsVector == null) {
			accountsVector = new ArrayList<AccountDT>();
		}
		return accountsVector;
	}

	public List<FawaterBenefDetailReqDT> getAllBenefDistinctList() {
		if(allBenefDistinctList == null) {
			allBenefDistinctList = new ArrayList<FawaterBenefDetailReqDT>();
		}
		return allBenefDistinctList;
	}

	public List<SubmitDirPayFawaBenefDT> getAllBenefList() {
		if(allBenefList == null) {
			allBenefList = new ArrayList<SubmitDirPayFawaBenefDT>();
		}
		return allBenefList;
	}

	public List<FawateerBenefDT> getAllBenefVect() {
		if(allBenefVect == null) {
			allBenefVect = new ArrayList<FawateerBenefDT>();
		}
		return allBenefVect;
	}

	public List<FawateerBenefDT> getDirAllBenefList() {
		if(dirAllBenefList == null) {
			dirAllBenefList = new ArrayList<FawateerBenefDT>();
		}
		return dirAllBenefList;
	}

	/**
	 * Replaces the whole list by reference; passing null is allowed, and the next
	 * getAllBenefList() call then creates a new empty list.
	 */
	public void setAllBenefList(List<SubmitDirPayFawaBenefDT> allBenefList) {
		this.allBenefList = allBenefList;
	}

	public void setDirAllBenefList(List<FawateerBenefDT> dirAllBenefList) {
		this.dirAllBenefList = dirAllBenefList;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so a list that was never
		// fetched prints as "null" instead of "[]".
		return "FawaterBenefPayRespDT [allBenefList=" + allBenefList + ", allBenefDistinctList="
				+ allBenefDistinctList + ", accountsVector=" + accountsVector + ", allBenefVect=" + allBenefVect
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	
	

	
}
