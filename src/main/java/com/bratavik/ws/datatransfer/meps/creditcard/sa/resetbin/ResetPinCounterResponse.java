/*
 * Holds the fields of a resetPinCounterResponse XML element, bound by JAXB directly through its
 * private fields. The root element has its own namespace, but every child element is declared with
 * an empty namespace, so children are read and written unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.resetbin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "resetPinCounterResponse", namespace = "http://mepsdb/WS_RESET_PIN_COUNTER.wsdl")
public class ResetPinCounterResponse {

	/**
	 * The empty namespace on each child keeps these elements unqualified, whatever namespace the
	 * root element uses.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "macout_out", namespace = "")
	private String macout;

	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverDateTime;

	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseCode;

	/**
	 * The XML element addrespcodedesc_out is stored in responseLabel. The Java name does not match
	 * the element name, so search by element name when tracing a value.
	 */
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String responseLabel;

	public ResetPinCounterResponse() {
		super();
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public String getServerDateTime() {
		return serverDateTime;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerDateTime(String serverDateTime) {
		this.serverDateTime = serverDateTime;
	}

	@Override
	public String toString() {
		// Prints every field, macout included, so any log line that uses this output carries all
		// of the values.
		return "ResetPinCounterResponse [result=" + result + ", macout=" + macout + ", serverDateTime=" + serverDateTime
				+ ", responseCode=" + responseCode + ", responseLabel=" + responseLabel + "]";
	}

}
