/*
 * Holds the lists returned for an application-info request: bank info, currencies, terms, demo
 * entries, ATMs, branches and FAQs, on top of the error fields inherited from ResponseCommonDT.
 * Each list starts as null and its getter creates it on first access. Every add method goes
 * through those getters, so items can be appended to a fresh object in any order.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInfoRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	/**
	 * Each of these seven lists stays null until its getter or add method runs; only faqList can
	 * also be replaced through a setter.
	 */
	private List<BankInfoDT> bankInfoList;
	private List<CurrencyDT> currencyDTList;
	private List<TermsCondetionsDT> termsCondetionsDT;
	private List<DemoDT> demoDt;
	private List<AtmsDT> atmList;
	private List<BranchDT> branchList;
	private List<FAQsDT> faqList;

	/**
	 * 
	 * @param atmsDT
	 */
	public void addAtmDT(AtmsDT atmsDT) {
		// Goes through the getter rather than the field, so the first add creates the list instead
		// of failing on null.
		getAtmList().add(atmsDT);
	}

	/**
	 * 
	 * @param bankInfoDT
	 */
	public void addBankInfoDT(BankInfoDT bankInfoDT) {
		getBankInfoList().add(bankInfoDT);
	}

	/**
	 * 
	 * @param branchDT
	 */
	public void addBranchDT(BranchDT branchDT) {
		getBranchList().add(branchDT);
	}

	/**
	 * 
	 * @param currencyDT
	 */
	public void addCurrencyDT(CurrencyDT currencyDT) {
		getCurrencyDTList().add(currencyDT);
	}

	/**
	 * 
	 * @param demoDT
	 */
	public void addDemoDt(DemoDT demoDT) {
		getDemoDt().add(demoDT);
	}

	/**
	 * 
	 * @param fAQsDT
	 */
	public void addFAQsDT(FAQsDT fAQsDT) {
		getFaqList().add(fAQsDT);
	}

	/**
	 * 
	 * @param _termsCondetionsDT
	 */
	public void addTermsCondetionsDT(TermsCondetionsDT _termsCondetionsDT) {
		getTermsCondetionsDT().add(_termsCondetionsDT);
	}

	/**
	 * @return the atmList
	 */
	public List<AtmsDT> getAtmList() {
		// Returns the live list, not a copy, so a caller that adds to it changes this response
		// directly.
		if (atmList == null)
			atmList = new ArrayList<AtmsDT>();
		return atmList;
	}

	/**
	 * @return the bankInfoList
	 */
	public List<BankInfoDT> getBankInfoList() {
		if (bankInfoList == null)
			bankInfoList = new ArrayList<BankInfoDT>();
		return bankInfoList;
	}

	/**
	 * @return the branchList
	 */
	public List<BranchDT> getBranchList() {
		if (branchList == null)
			branchList = new ArrayList<BranchDT>();
		return branchList;
	}

	/**
	 * @return the currencyDTList
	 */
	public List<CurrencyDT> getCurrencyDTList() {
		if (currencyDTList == null)
			currencyDTList = new ArrayList<CurrencyDT>();
		return currencyDTList;
	}

	/**
	 * @return the demoDt
	 */
	public List<DemoDT> getDemoDt() {
		if (demoDt == null)
			demoDt = new ArrayList<DemoDT>();
		return demoDt;
	}

	/**
	 * @return the faqList
	 */
	public List<FAQsDT> getFaqList() {
		if (faqList == null)
			faqList = new ArrayList<FAQsDT>();
		return faqList;
	}

	/**
	 * @return the termsCondetionsDT
	 */
	public List<TermsCondetionsDT> getTermsCondetionsDT() {
		if (termsCondetionsDT == null)
			termsCondetionsDT = new ArrayList<TermsCondetionsDT>();
		return termsCondetionsDT;
	}

	/**
	 * @param faqList
	 *            the faqList to set
	 */
	public void setFaqList(List<FAQsDT> faqList) {
		// Passing null is allowed here: the next getFaqList call replaces it with a new empty
		// list.
		this.faqList = faqList;
	}

	@Override
	public String toString() {
		// Reads the fields rather than the getters, so printing creates no lists, and a list never
		// touched prints as null rather than [].
		return "ApplicationInfoRespDT [faqList=" + faqList + ", branchList=" + branchList + ", atmList=" + atmList + ", bankInfoList="
				+ bankInfoList + ", currencyDTList=" + currencyDTList + ", termsCondetionsDT=" + termsCondetionsDT + ", demoDt=" + demoDt
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
