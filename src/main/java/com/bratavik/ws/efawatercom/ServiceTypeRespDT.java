/*
 * Holds a service-type lookup reply: a lazily created list of service-type entries plus the error
 * code and message inherited from ResponseCommonDT. Entries are added one at a time, and no setter
 * replaces the list.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private List<MyWcSrviceType> wcSrviceTypeList;

	public void addWcSrviceTypeList(MyWcSrviceType wcSrviceType) {
		getWcSrviceTypeList().add(wcSrviceType);
	}

	/**
	 * The list is created on the first get or add, and the same instance is returned afterwards,
	 * so callers may also add to it directly.
	 */
	public List<MyWcSrviceType> getWcSrviceTypeList() {
		if (wcSrviceTypeList == null)
			wcSrviceTypeList = new ArrayList<MyWcSrviceType>();

		return wcSrviceTypeList;
	}

	@Override
	public String toString() {
		return "ServiceTypeRespDT [wcSrviceTypeList=" + wcSrviceTypeList + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
