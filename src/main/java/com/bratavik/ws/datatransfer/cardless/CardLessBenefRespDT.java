/*
 * Response holder extending ResponseCommonDT that collects CardBenefListDT rows in a list built
 * lazily by getCardBenefDt, which addCardBenefDt also goes through.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessBenefRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private List<CardBenefListDT> cardBenefDt;

	public void addCardBenefDt(CardBenefListDT beneDt) {
		getCardBenefDt().add(beneDt);
	}

	public List<CardBenefListDT> getCardBenefDt() {
		if (cardBenefDt == null) {
			cardBenefDt = new ArrayList<CardBenefListDT>();
		}
		return cardBenefDt;
	}

	@Override
	public String toString() {
		// Reads the field rather than the getter, so it prints cardBenefDt=null when no row was
		// ever added or read.
		return "CardLessBenefRespDT [cardBenefDt=" + cardBenefDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
