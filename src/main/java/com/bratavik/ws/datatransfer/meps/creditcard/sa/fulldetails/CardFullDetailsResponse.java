/*
 * Binds the full card details reply: a result, a MAC value, the server date-time, a response code,
 * an additional description and a nested list of account records. The scalar children are
 * unqualified despite the package's qualified default, because each mapping sets an empty
 * namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardFullDetailsResponse", namespace = "http://mepsdb/CARD_FULL_DETAILS.wsdl")
public class CardFullDetailsResponse {
	
	@XmlElement(name = "result", namespace = "")
	private String result;
	
	@XmlElement(name = "macout_out", namespace = "")
	private String macout;
	
	/**
	 * The accTypeTabP_out element maps to the wrapper type, whose AccFullTypeUser children fill
	 * its list. If the element is absent, this field and its getter stay null.
	 */
	@XmlElement(name = "accTypeTabP_out", namespace = "")
	private AccFullTypeUserArray accFullTypeUserOut;
	
	@XmlElement(name = "serverdatetime_out", namespace = "")
	private String serverdatetime;
	
	/**
	 * Bound to responsecode_out, and its accessors are getEsponsecode and setEsponsecode, so
	 * callers must use those names.
	 */
	@XmlElement(name = "responsecode_out", namespace = "")
	private String esponsecode;
	
	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespcodedesc;

	public AccFullTypeUserArray getAccFullTypeUserOut() {
		return accFullTypeUserOut;
	}

	public String getAddrespcodedesc() {
		return addrespcodedesc;
	}

	public String getEsponsecode() {
		return esponsecode;
	}

	public String getMacout() {
		return macout;
	}

	public String getResult() {
		return result;
	}

	public String getServerdatetime() {
		return serverdatetime;
	}

	public void setAccFullTypeUserOut(AccFullTypeUserArray accFullTypeUserOut) {
		this.accFullTypeUserOut = accFullTypeUserOut;
	}

	public void setAddrespcodedesc(String addrespcodedesc) {
		this.addrespcodedesc = addrespcodedesc;
	}

	public void setEsponsecode(String esponsecode) {
		this.esponsecode = esponsecode;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setServerdatetime(String serverdatetime) {
		this.serverdatetime = serverdatetime;
	}
	
	/**
	 * Includes the wrapper's toString, which in turn prints every account record in the list.
	 */
	@Override
	public String toString() {
		return "CardFullDetailsResponse [result=" + result + ", macout="
				+ macout + ", accFullTypeUserOut=" + accFullTypeUserOut
				+ ", serverdatetime=" + serverdatetime + ", esponsecode="
				+ esponsecode + ", addrespcodedesc=" + addrespcodedesc + "]";
	}

}
