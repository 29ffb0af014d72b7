/*
 * Holds the same kind of application-info content as ApplicationInfoRespDT, minus demo entries,
 * with list fields named after their element types. Each getter creates its list on first access,
 * and every add method calls that getter, so items can be appended to a fresh instance without
 * setup. There are no setters, so the lists are filled only through the add methods or by changing
 * the lists the getters return.
 */
package com.bratavik.ws.datatransfer.applicationinfo;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ApplicationInfoRespNewDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<TermsCondetionsDT> termsCondetionsDT;
	private List<AtmsDT> atmsDT;
	private List<BranchDT> branchDT;
	private List<FAQsDT> fAQsDT;
	private List<BankInfoDT> bankInfoDT;
	private List<CurrencyDT> currencyDT;

	/**
	 * 
	 * @param atmsDT
	 */
	public void addAtms(AtmsDT atmsDT) {
		// The first call creates the list through getAtmsDT; later calls append in call order.
		getAtmsDT().add(atmsDT);
	}

	/**
	 * 
	 * @param bankInfoDT
	 */
	public void addBankInfoDT(BankInfoDT bankInfoDT) {
		getBankInfoDT().add(bankInfoDT);
	}

	/**
	 * 
	 * @param branchDT
	 */
	public void addBranch(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	/**
	 * 
	 * @param currencyDT
	 */
	public void addCurrency(CurrencyDT currencyDT) {
		getCurrencyDT().add(currencyDT);
	}

	/**
	 * 
	 * @param fAQsDT
	 */
	public void addFAQsDT(FAQsDT fAQsDT) {
		getfAQsDT().add(fAQsDT);
	}

	/**
	 * 
	 * @param _termsCondetionsDT
	 */
	public void addTermsCondetionsDT(TermsCondetionsDT _termsCondetionsDT) {
		getTermsCondetionsDT().add(_termsCondetionsDT);
	}

	/**
	 * @return the atmsDT
	 */
	public List<AtmsDT> getAtmsDT() {
		if (atmsDT == null)
			atmsDT = new ArrayList<AtmsDT>();
		return atmsDT;
	}

	/**
	 * @return the bankInfoDT
	 */
	public List<BankInfoDT> getBankInfoDT() {
		if (bankInfoDT == null)
			bankInfoDT = new ArrayList<BankInfoDT>();
		return bankInfoDT;
	}

	/**
	 * @return the branchDT
	 */
	public List<BranchDT> getBranchDT() {
		if (branchDT == null)
			branchDT = new ArrayList<BranchDT>();
		return branchDT;
	}

	/**
	 * @return the currencyDT
	 */
	public List<CurrencyDT> getCurrencyDT() {
		if (currencyDT == null)
			currencyDT = new ArrayList<CurrencyDT>();
		return currencyDT;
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
	 * @return the fAQsDT
	 */
	public List<FAQsDT> getfAQsDT() {
		// The lowercase f after "get" matches the field name fAQsDT. It follows the same
		// create-on-null pattern as the other getters.
		if (fAQsDT == null)
			fAQsDT = new ArrayList<FAQsDT>();
		return fAQsDT;
	}

}
