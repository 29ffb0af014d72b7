/*
 * Response body holding ServicesDT entries plus the inherited error code and message;
 * addServicesDt appends through the lazy getter.
 */
package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ServicesRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;

	List<ServicesDT> servicesDt;

	public void addServicesDt(ServicesDT db) {
		getServicesDt().add(db);
	}

	/**
	 * @return the servicesDt
	 */
	public List<ServicesDT> getServicesDt() {
		// A null list is replaced by an empty ArrayList on first access, so the getter never
		// returns null and repeated calls share one list.
		if (servicesDt == null) {
			servicesDt = new ArrayList<ServicesDT>();
		}
		return servicesDt;
	}

	@Override
	public String toString() {
		return "ServicesRespDT [servicesDt=" + servicesDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
