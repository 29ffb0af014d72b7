/*
 * Annotation-free holder for a list of TransType2User rows, with a setter that replaces the whole
 * list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import java.util.ArrayList;
import java.util.List;

public class TransType2UserArrayNew {

	protected List<TransType2User> transType2User;

	/**
	 * Lazily creates an empty list, so a null passed to the setter becomes an empty list on the
	 * next get.
	 */
	public List<TransType2User> getTransType2User() {
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		return transType2User;
	}

	public void setTransType2User(List<TransType2User> transType2User) {
		this.transType2User = transType2User;
	}

	@Override
	public String toString() {
		return "TransType2UserArrayNew [transType2User=" + transType2User + ", toString()=" + super.toString() + "]";
	}

}
