/*
 * JAXB root element for the reply of the set card limit risk operation, holding the result,
 * response code, additional description, server date-time and macout as strings. Unlike
 * GetCardLimitRiskResponse, it carries no record list. Each child element is made unqualified by
 * setting its namespace to empty, and the accessors return values unchanged, which is null for any
 * element missing from the reply.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root namespace here differs from both GetCardLimitRiskResponse's and the package default, so
 * only a root element in exactly this namespace unmarshals to this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "setCardLimitRiskResponse", namespace = "http://mepsdb/Ws_set_card_risk.wsdl")
public class SetCardLimitRiskResponse {

	@XmlElement(name = "result", namespace = "")
	private String result;
	@XmlElement(name = "macout_out", namespace = "")
	private String macout;
	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverdatetime;
	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseCode;
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespCodeDesc;

	public String getAddrespCodeDesc() {
		return addrespCodeDesc;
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

	public String getServerdatetime() {
		return serverdatetime;
	}

	public void setAddrespCodeDesc(String addrespCodeDesc) {
		this.addrespCodeDesc = addrespCodeDesc;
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

	public void setServerdatetime(String serverdatetime) {
		this.serverdatetime = serverdatetime;
	}

	@Override
	public String toString() {
		return "GetCardLimitRiskResponse [result=" + result + ", macout=" + macout + ", cardRiskLimitList="
				+ serverdatetime + ", responseCode=" + responseCode + ", addrespCodeDesc=" + addrespCodeDesc + "]";
	}

}
