/*
 * Response object that carries offer data as a single string, alongside the shared response fields
 * it inherits from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.offers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OffersRespDT extends ResponseCommonDT{

	private static final long serialVersionUID = 1L;
	
	private String offersDT;

	/**
	 * Never returns null. A missing value is replaced in place by an empty string, so toString
	 * afterwards prints an empty value instead of null.
	 */
	public String getOffersDT() {
		if(offersDT == null) offersDT =  new String();
		return offersDT;
	}

	public void setOffersDT(String offersDT) {
		this.offersDT = offersDT;
	}

	@Override
	public String toString() {
		return "OffersRespDT [offersDT=" + offersDT + ", toString()=" + super.toString() + "]";
	}
}
