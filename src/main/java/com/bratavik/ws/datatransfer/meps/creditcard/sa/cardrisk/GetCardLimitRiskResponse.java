/*
 * JAXB root element for the reply of the get card limit risk operation: a result, a response code
 * with its additional description, a server date-time, a macout value and the returned
 * CardRiskLimitTypeUserArray. JAXB fills the private fields directly when unmarshalling, and the
 * getters hand back those values unchanged, which is null for any element absent from the reply.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element has its own namespace, separate from the package default, so a document whose
 * root element is in any other namespace does not map to this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getCardLimitRiskResponse", namespace = "http://mepsdb/WS_GET_CARD_RISK.wsdl")
public class GetCardLimitRiskResponse {

	/**
	 * An empty namespace makes each child element unqualified, overriding the package's QUALIFIED
	 * default; the element names, including the _out suffixes, must match the reply exactly, or
	 * the field stays null.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;
	@XmlElement(name = "macout_out", namespace = "")
	private String macout;
	/**
	 * The records inside this wrapper carry no such override, so their elements use the package's
	 * qualified namespace.
	 */
	@XmlElement(name = "cardRiskLimitTabP_out", namespace = "")
	private CardRiskLimitTypeUserArray cardRiskLimitList;
	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverdatetime;
	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseCode;
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespCodeDesc;

	public String getAddrespCodeDesc() {
		return addrespCodeDesc;
	}

	public CardRiskLimitTypeUserArray getCardRiskLimitList() {
		return cardRiskLimitList;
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

	public void setCardRiskLimitList(CardRiskLimitTypeUserArray cardRiskLimitList) {
		this.cardRiskLimitList = cardRiskLimitList;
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
				+ cardRiskLimitList + ", serverdatetime=" + serverdatetime + ", responseCode=" + responseCode
				+ ", addrespCodeDesc=" + addrespCodeDesc + "]";
	}

}
