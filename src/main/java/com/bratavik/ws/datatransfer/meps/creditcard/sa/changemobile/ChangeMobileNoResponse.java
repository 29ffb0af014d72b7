/*
 * Holds the reply to a customer phone number update as JAXB binds it from XML. It keeps a result,
 * a MAC value, the server date-time, a response code and an additional response-code description,
 * all as raw strings with no parsing or checks.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field access makes JAXB read and write the private fields directly, so the getters and setters
 * play no part in the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updateCustomerPhoneNumberResponse", namespace = "http://mepsdb/WS_UPDATE_CUSTOMER_PHONE_NUMBER.wsdl")
public class ChangeMobileNoResponse {

	/**
	 * The empty namespace leaves every child element unqualified while the root sits in the WSDL
	 * namespace. A reply whose children carry a namespace would not match these mappings, and the
	 * fields would stay null.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "macout_out", namespace = "")
	private String macout;

	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverDateTime;

	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespcodeDesc;

	public String getAddrespcodeDesc() {
		return addrespcodeDesc;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResult() {
		return result;
	}

	public String getServerDateTime() {
		return serverDateTime;
	}

	public void setAddrespcodeDesc(String addrespcodeDesc) {
		this.addrespcodeDesc = addrespcodeDesc;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerDateTime(String serverDateTime) {
		this.serverDateTime = serverDateTime;
	}

	@Override
	public String toString() {
		return "ChangeMobileNoResponse [result=" + result + ", macout=" + macout + ", serverDateTime=" + serverDateTime
				+ ", responseCode=" + responseCode + ", addrespcodeDesc=" + addrespcodeDesc + "]";
	}

}
