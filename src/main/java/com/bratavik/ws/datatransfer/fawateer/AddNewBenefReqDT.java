/*
 * Request body for adding a new beneficiary: biller id, service type, the customer's identifier
 * value, a list-of-values choice, custom field values and a nested AddBenefFawaServicesDT with the
 * identifier settings. Common request data comes from RequestCommonDT, and toString appends the
 * parent's toString output to this class's own fields.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.List;

public class AddNewBenefReqDT extends RequestCommonDT {
	
	private static final long serialVersionUID = 1L;
	private String benefBillerId;
	private String benefServiceType;
	/**
	 * Has no setter and is created lazily by getBenefCustFieldValues, so values go in one at a
	 * time through addBenefCustFieldValues or by editing the returned list.
	 */
	private List<String> benefCustFieldValues;
	private AddBenefFawaServicesDT benefFawateerServicesDT;
	private String benefCidValueEnteredByTheCust;
	private String benefListOfValue;
	
	
	
	/**
	 * Relies on the getter to create the list first; values keep their insertion order and
	 * duplicates are kept.
	 */
	public void addBenefCustFieldValues(String benefCustFieldValuesDT) {
		this.getBenefCustFieldValues().add(benefCustFieldValuesDT);
	}

	public String getBenefBillerId() {
		return benefBillerId;
	}

	public String getBenefCidValueEnteredByTheCust() {
		return benefCidValueEnteredByTheCust;
	}

	/**
	 * Returns the same live list on every call, so edits made by a caller stay in this request.
	 */
	public List<String> getBenefCustFieldValues() {
		if (benefCustFieldValues == null) {
			benefCustFieldValues = new ArrayList<>();
		}
		return benefCustFieldValues;
	}

	/**
	 * Nothing creates this object by default, so it stays null unless setBenefFawateerServicesDT
	 * is called.
	 */
	public AddBenefFawaServicesDT getBenefFawateerServicesDT() {
		return benefFawateerServicesDT;
	}

	public String getBenefListOfValue() {
		return benefListOfValue;
	}

	public String getBenefServiceType() {
		return benefServiceType;
	}

	public void setBenefBillerId(String benefBillerId) {
		this.benefBillerId = benefBillerId;
	}

	public void setBenefCidValueEnteredByTheCust(String benefCidValueEnteredByTheCust) {
		this.benefCidValueEnteredByTheCust = benefCidValueEnteredByTheCust;
	}

	
	public void setBenefFawateerServicesDT(AddBenefFawaServicesDT benefFawateerServicesDT) {
		this.benefFawateerServicesDT = benefFawateerServicesDT;
	}

	public void setBenefListOfValue(String benefListOfValue) {
		this.benefListOfValue = benefListOfValue;
	}

	public void setBenefServiceType(String benefServiceType) {
		this.benefServiceType = benefServiceType;
	}

	@Override
	public String toString() {
		return "AddNewBenefReqDT [benefBillerId=" + benefBillerId + ", benefServiceType=" + benefServiceType
				+ ", benefCustFieldValues=" + benefCustFieldValues + ", benefFawateerServicesDT="
				+ benefFawateerServicesDT + ", benefCidValueEnteredByTheCust=" + benefCidValueEnteredByTheCust
				+ ", benefListOfValue=" + benefListOfValue + ", toString()=" + super.toString() + "]";
	}

	
}
