package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bound to XML through its three getter and setter pairs, and the fields are private.
 */
@XmlRootElement
public class ServicesDT implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String serviceCode;
	private String serviceName;
	/**
	 * serviceCurrency is free text, and no currency code format is checked here.
	 */
	private String serviceCurrency;

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @return the serviceCurrency
	 */
	public String getServiceCurrency() {
		return serviceCurrency;
	}

	/**
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * @param serviceCode
	 *            the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @param serviceCurrency
	 *            the serviceCurrency to set
	 */
	public void setServiceCurrency(String serviceCurrency) {
		this.serviceCurrency = serviceCurrency;
	}

	/**
	 * @param serviceName
	 *            the serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public String toString() {
		return "ServicesDT [serviceCode=" + serviceCode + ", serviceName=" + serviceName + ", serviceCurrency="
				+ serviceCurrency + "]";
	}

}
