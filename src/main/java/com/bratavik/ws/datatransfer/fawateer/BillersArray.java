/*
 * Wraps a list of FawateerBillerDT objects that starts empty, with a toString that prints each
 * biller in braces.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillersArray {

	private List<FawateerBillerDT> fawateerBillersList = new ArrayList<>();

	public List<FawateerBillerDT> getFawateerBillersList() {
		return fawateerBillersList;
	}

	public void setFawateerBillersList(List<FawateerBillerDT> fawateerBillersList) {
		this.fawateerBillersList = fawateerBillersList;
	}

	/**
	 * Prefixes each biller with ",{", so billers A and B print as "BillersArray
	 * [fawateerBillersList=,{A},{B}]" and an empty list prints nothing after the equals sign. A
	 * null list from the setter makes iterator() throw NullPointerException.
	 */
	@Override
	public String toString() {
		Iterator<FawateerBillerDT> iterator = fawateerBillersList.iterator();
		String retVal = "";
		while (iterator.hasNext()) {
			FawateerBillerDT fawateerBiller = iterator.next();
			retVal += ",{" + fawateerBiller + "}";
		}

		return "BillersArray [fawateerBillersList=" + retVal + "]";
	}

}
