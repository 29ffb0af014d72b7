/*
 * Describes a service type by code, description and label, with two boolean flags and a list of
 * MyWcDeno entries, extending ResponseCommonDT. The list is created on first access through
 * getDenominationList. addDenominationList goes through that getter, so adding never hits a null
 * list.
 */
package com.bratavik.efawatercom.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class MyWcSrviceType extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive flags, so both read false until set.
	 */
	private boolean billingNoFlag;

	protected String code;

	private boolean denoFlag;

	private List<MyWcDeno> denominationList;

	protected String desc;

	protected String label;

	public void addDenominationList(MyWcDeno deno) {
		getDenominationList().add(deno);
	}

	public String getCode() {
		return code;
	}

	/**
	 * Creates and keeps an empty ArrayList on the first call, so the result is never null. It is
	 * the internal list itself, so changes made by callers show up in this object.
	 */
	public List<MyWcDeno> getDenominationList() {
		if (denominationList == null)
			denominationList = new ArrayList<MyWcDeno>();
		return denominationList;
	}

	public String getDesc() {
		return desc;
	}

	public String getLabel() {
		return label;
	}

	public boolean isBillingNoFlag() {
		return billingNoFlag;
	}

	public boolean isDenoFlag() {
		return denoFlag;
	}

	public void setBillingNoFlag(boolean billingNoFlag) {
		this.billingNoFlag = billingNoFlag;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDenoFlag(boolean denoFlag) {
		this.denoFlag = denoFlag;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		// Reads the list field directly rather than through the getter, so it prints null if the
		// list has never been requested.
		return "MyWcSrviceType [code=" + code + ", desc=" + desc + ", label=" + label + ", denoFlag=" + denoFlag
				+ ", billingNoFlag=" + billingNoFlag + ", denominationList=" + denominationList + "]";
	}

}
