/*
 * Carries a response that holds a list of CreditCardSettlementDT entries plus the inherited error
 * code and message. Callers fill it one entry at a time through addCreditCardSettlement, or hand
 * over a whole list through the setter.
 */
package com.bratavik.ws.datatransfer.settlement;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CreditCardListSetRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<CreditCardSettlementDT> creditCardSettlementList;

	public void addCreditCardSettlement(CreditCardSettlementDT creditCardSettlementDT) {
		getCreditCardSettlementList().add(creditCardSettlementDT);
	}

	// ---------------------- Getters ----------------------
	public List<CreditCardSettlementDT> getCreditCardSettlementList() {
		// Creates the list on first access, so addCreditCardSettlement never meets null. After
		// setCreditCardSettlementList(null), the next call starts a fresh empty list.
		if (creditCardSettlementList == null) {
			creditCardSettlementList = new ArrayList<CreditCardSettlementDT>();
		}
		return creditCardSettlementList;
	}

	// ---------------------- Setters ----------------------
	public void setCreditCardSettlementList(List<CreditCardSettlementDT> creditCardSettlementList) {
		// Stores the caller's list reference itself, so later adds go into that same list object.
		this.creditCardSettlementList = creditCardSettlementList;
	}

	@Override
	public String toString() {
		// Reads the field directly, so a list never touched prints as null rather than [].
		return "CreditCardListSetRespDT [ccsList=" + creditCardSettlementList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
