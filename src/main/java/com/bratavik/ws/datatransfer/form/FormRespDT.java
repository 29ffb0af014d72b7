/*
 * Response that carries a list of FormDT entries on top of the common response fields. The list is
 * created lazily, so callers can append without a null check.
 */
package com.bratavik.ws.datatransfer.form;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class FormRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<FormDT> formDt;

	/**
	 * Appends through the getter, so the first add also creates the backing list.
	 */
	public void addFormDT(FormDT fromDT) {
		getFormDT().add(fromDT);
	}

	public List<FormDT> getFormDT() {
		if (formDt == null)
			formDt = new ArrayList<>();
		return formDt;
	}

	public void setFormDT(List<FormDT> formDt) {
		this.formDt = formDt;
	}

	@Override
	public String toString() {
		return "BankRespDT [formDt=" + formDt + "]";
	}

}
