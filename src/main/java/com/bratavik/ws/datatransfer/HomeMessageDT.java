/*
 * Serializable bundle that groups lists of CurrencyDT, RequestCommonDT, BranchDT, AtmsDT, FAQsDT,
 * BankParameterDT and BankInfoDT with an error code and message. Each list is created lazily by
 * its getter on first access, and every add method goes through that getter, so adding works on a
 * new object without any setup. The getters return the live list, so a caller's changes show up in
 * this object, and there are no list setters.
 */
package com.bratavik.ws.datatransfer;

import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeMessageDT implements Serializable {
	private List<CurrencyDT> currencyDT;
	private List<RequestCommonDT> commonDT;
	private static final long serialVersionUID = 1L;
	/**
	 * version starts at "1.0" and is read only by toString.
	 */
	private String version = "1.0";
	/**
	 * Both start empty; only getErrorMessage turns a later null back into an empty string, so
	 * getErrorCode returns null after setErrorCode(null).
	 */
	private String errorCode = "";
	private String errorMessage = "";

	private List<BranchDT> branchDT;
	private List<AtmsDT> atmsDT;
	private List<FAQsDT> fAQsDT;
	private List<BankParameterDT> bankParameterDT;
	private List<BankInfoDT> bankInfoDT;

	/**
	 * On a new object, addAtms(a) makes getAtmsDT create an empty list and then appends a, giving
	 * size 1; duplicates and null are appended as they are.
	 */
	public void addAtms(AtmsDT atmsDT) {
		getAtmsDT().add(atmsDT);
	}

	public void addBankInfoDT(BankInfoDT bankInfoDT) {
		getBankInfoDT().add(bankInfoDT);
	}

	public void addBankParameter(BankParameterDT bankParameterDT) {
		getBankParameterDT().add(bankParameterDT);
	}

	public void addBranch(BranchDT branchDT) {
		getBranchDT().add(branchDT);
	}

	public void addCommon(RequestCommonDT commonDT) {
		getCommonDT().add(commonDT);
	}

	public void addCurrency(CurrencyDT currencyBean) {
		this.getCurrencyDT().add(currencyBean);
	}

	public void addFAQsDT(FAQsDT fAQsDT) {
		getfAQsDT().add(fAQsDT);
	}

	public List<AtmsDT> getAtmsDT() {
		if (atmsDT == null) {
			atmsDT = new ArrayList<AtmsDT>();
		}
		return atmsDT;
	}

	public List<BankInfoDT> getBankInfoDT() {
		if (bankInfoDT == null) {
			bankInfoDT = new ArrayList<BankInfoDT>();
		}
		return bankInfoDT;
	}

	public List<BankParameterDT> getBankParameterDT() {
		if (bankParameterDT == null) {
			bankParameterDT = new ArrayList<BankParameterDT>();
		}
		return bankParameterDT;
	}

	public List<BranchDT> getBranchDT() {
		if (branchDT == null) {
			branchDT = new ArrayList<BranchDT>();
		}
		return branchDT;
	}

	public List<RequestCommonDT> getCommonDT() {
		if (commonDT == null) {
			commonDT = new ArrayList<RequestCommonDT>();
		}
		return commonDT;
	}

	public List<CurrencyDT> getCurrencyDT() {
		if (currencyDT == null) {
			currencyDT = new ArrayList<CurrencyDT>();
		}
		return currencyDT;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		if (errorMessage == null)
			errorMessage = new String();
		return errorMessage;
	}

	public List<FAQsDT> getfAQsDT() {
		if (fAQsDT == null) {
			fAQsDT = new ArrayList<FAQsDT>();
		}
		return fAQsDT;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		// Fields are read directly, so lists never touched print as null rather than [], and the
		// printed label is JSONMessageDT.
		return "JSONMessageDT [version=" + version + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage
				+ ", currencyDT=" + currencyDT + ", commonDT=" + commonDT + ", branchDT=" + branchDT + ", atmsDT="
				+ atmsDT + ", fAQsDT=" + fAQsDT + ", bankParameterDT=" + bankParameterDT + ", bankInfoDT=" + bankInfoDT
				+ "]";
	}

}
