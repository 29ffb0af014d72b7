/*
 * Response carrying a list of ReqListDT entries plus the inherited error code and message.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ReqListRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;
	
	private List<ReqListDT> reqList;
	
	public void addReqList(ReqListDT reqListDT){
		getReqList().add(reqListDT);
	}
	
	/**
	 * Builds the list on first call, so addReqList never hits null. Because toString reads the
	 * field directly, it prints null until this getter or addReqList has run.
	 */
	public List<ReqListDT> getReqList() {
		if(reqList == null) {
			reqList = new ArrayList<ReqListDT>();
		}
		return reqList;
	}

	@Override
	public String toString() {
		return "ReqListRespDT [reqList=" + reqList + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode()
				+ "]";
	}

	
	
	
	
}
