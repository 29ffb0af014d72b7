package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import java.util.ArrayList;
import java.util.List;

public class TransType2UserArrayNew {

	protected List<TransType2User> transType2User;

	/**
	 * Gets the value of the transType2User property, creating an empty list
	 * on first access.
	 * 
	 * @return the trans type 2 user
	 */
	public List<TransType2User> getTransType2User() {
		if (transType2User == null) {
			transType2User = new ArrayList<TransType2User>();
		}
		return this.transType2User;
	}

	/**
	 * @param transType2User
	 *            the transType2User to set
	 */
	public void setTransType2User(final List<TransType2User> transType2User) {
		// Keeps the caller's list itself, not a copy; setting null is allowed, and the next getter
		// call replaces it with an empty list.
		this.transType2User = transType2User;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TransType2UserArrayNew [transType2User=" + transType2User + "]";
	}

}
