package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Adds serviceType and channelCode to RequestCommonDT. toString prints only these two fields, not
 * the inherited ones.
 */
public class CompanyReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String serviceType;
	private String channelCode;
 

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	@Override
	public String toString() {
		return "CompanyListReqDT [channelCode=" + channelCode + ", serviceType=" + serviceType + "]";
	}

}
