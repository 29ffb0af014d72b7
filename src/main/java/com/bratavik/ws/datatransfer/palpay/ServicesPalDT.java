package com.bratavik.ws.datatransfer.palpay;

/**
 * The fields are package-private, so same-package code can bypass the setters. serviceNikName is
 * spelled as it stands, and renaming it also renames the getter and setter.
 */
public class ServicesPalDT implements java.io.Serializable {
	String serviceId;
	String serviceNikName;
	String serviceNo;

	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @return the serviceNikName
	 */
	public String getServiceNikName() {
		return serviceNikName;
	}
	/**
	 * @param serviceNikName the serviceNikName to set
	 */
	public void setServiceNikName(String serviceNikName) {
		this.serviceNikName = serviceNikName;
	}
	/**
	 * @return the serviceNo
	 */
	public String getServiceNo() {
		return serviceNo;
	}
	/**
	 * @param serviceNo the serviceNo to set
	 */
	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	@Override
	public String toString() {
		return "ServicesPalDT [serviceId=" + serviceId + ", serviceNikName=" + serviceNikName + ", serviceNo="
				+ serviceNo + "]";
	}
	
	
}
