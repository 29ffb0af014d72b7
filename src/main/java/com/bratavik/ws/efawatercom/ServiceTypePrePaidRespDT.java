/*
 * Collects service-type entries for a prepaid lookup in a list created on first use. Unlike the
 * other reply beans, it does not extend ResponseCommonDT and carries no error fields.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypePrePaidRespDT {
	private List<MyWcSrviceType> wcSrviceTypeList;

	public void addWcSrviceTypeList(MyWcSrviceType wcSrviceType) {
		getWcSrviceTypeList().add(wcSrviceType);
	}

	public List<MyWcSrviceType> getWcSrviceTypeList() {
		if (wcSrviceTypeList == null)
			wcSrviceTypeList = new ArrayList<MyWcSrviceType>();

		return wcSrviceTypeList;
	}

	@Override
	public String toString() {
		return "ServiceTypeRespDT [wcSrviceTypeList=" + wcSrviceTypeList + "]";
	}

}
