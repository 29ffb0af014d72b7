/*
 * Returns the result of a billers lookup as a lazily created list, on top of the inherited error
 * code and message.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcEnum;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillersRespDT  extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	
	private List<MyWcEnum> wcEnumBillerList;
	
	public BillersRespDT() {
		super();
	}
	
	public void addWcEnumBillerList(MyWcEnum billerlist){
		getWcEnumBillerList().add(billerlist);
	}

	/**
	 * Builds an empty list whenever the field is null, including after setWcEnumBillerList(null),
	 * so callers never receive null here.
	 */
	public List<MyWcEnum> getWcEnumBillerList() {
		if (wcEnumBillerList ==  null){
			wcEnumBillerList = new ArrayList<MyWcEnum>();
		}
		return wcEnumBillerList;
	}

	
	/**
	 * Stores the caller's list itself, so later additions through this object also change that
	 * list.
	 */
	public void setWcEnumBillerList(List<MyWcEnum> wcEnumBillerList) {
		this.wcEnumBillerList = wcEnumBillerList;
	}

	
	@Override
	public String toString() {
		return "BillersRespDT [wcEnumBillerList=" + wcEnumBillerList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}
	
}
