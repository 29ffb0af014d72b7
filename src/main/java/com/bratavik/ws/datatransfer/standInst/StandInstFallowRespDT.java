/*
 * Carries a list of StandInstFallowDT rows on top of ResponseCommonDT's shared response fields,
 * creating the list on first access.
 */
package com.bratavik.ws.datatransfer.standInst;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class StandInstFallowRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 6478922599037473159L;
	private List<StandInstFallowDT> standInstFallowList;

	public void addStandInstFallow(StandInstFallowDT standInstFallowDT) {
		this.getStandInstFallowList().add(standInstFallowDT);
	}

	/**
	 * Creates the ArrayList on the first call, and the private field is assigned nowhere else, so
	 * this never returns null; addStandInstFallow goes through here.
	 */
	public List<StandInstFallowDT> getStandInstFallowList() {
		if (standInstFallowList == null) {
			standInstFallowList = new ArrayList<>();
		}
		return standInstFallowList;
	}

	@Override
	public String toString() {
		return "StandInstFallowRespDT [standInstFallowList=" + standInstFallowList + ", toString()=" + super.toString()
				+ "]";
	}

}
