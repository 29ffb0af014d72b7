/*
 * Plain holder for TransWithMerlistType2User rows with no JAXB annotations; unlike
 * TransType2UserArrayNew, its toString omits the Object part.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import java.util.ArrayList;
import java.util.List;

public class TransWithMerlistType2UserArrayNew {

	protected List<TransWithMerlistType2User> transWithMerlistType2User;

	/**
	 * Creates an empty list on first read, even after a null was set, so callers always get a list
	 * they can add to.
	 */
	public List<TransWithMerlistType2User> getTransWithMerlistType2User() {
		if (transWithMerlistType2User == null) {
			transWithMerlistType2User = new ArrayList<TransWithMerlistType2User>();
		}
		return transWithMerlistType2User;
	}

	public void setTransWithMerlistType2User(List<TransWithMerlistType2User> transWithMerlistType2User) {
		this.transWithMerlistType2User = transWithMerlistType2User;
	}

	@Override
	public String toString() {
		return "TransWithMerlistType2UserArrayNew [transWithMerlistType2User=" + transWithMerlistType2User + "]";
	}

}
