/*
 * Unannotated counterpart of the inquiry reply. It holds its records as AccTypeUserArrayNew from
 * the cardaccountinquiry package, not as this package's AccTypeUserArray, so the two reply types
 * share no record type.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.cusaccountinquiry;

import com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry.AccTypeUserArrayNew;

public class CusAccountInquiryResponseNew {

	private String result;

	private AccTypeUserArrayNew accTypeUserArray;

	public AccTypeUserArrayNew getAccTypeUserArray() {
		return accTypeUserArray;
	}

	public String getResult() {
		return result;
	}

	public void setAccTypeUserArray(AccTypeUserArrayNew accTypeUserArray) {
		this.accTypeUserArray = accTypeUserArray;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * super.toString() is Object's, adding only the class name and identity hash code.
	 */
	@Override
	public String toString() {
		return "CusAccountInquiryResponseNew [result=" + result + ", accTypeUserArray=" + accTypeUserArray
				+ ", toString()=" + super.toString() + "]";
	}
}
