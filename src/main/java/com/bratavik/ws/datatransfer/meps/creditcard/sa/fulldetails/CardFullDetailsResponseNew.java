/*
 * Binds a second form of the full card details reply, rooted at CARD_FULL_DETAILS, with the same
 * scalar values as CardFullDetailsResponse and a list wrapper of type AccFullTypeUserArrayNew. No
 * field overrides its namespace, so the child elements are expected in the package's qualified
 * types namespace rather than unqualified.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CARD_FULL_DETAILS", namespace = "http://mepsdb/CARD_FULL_DETAILS.wsdl")
public class CardFullDetailsResponseNew {
	
	/**
	 * Unannotated fields bind under their Java names, so the XML must use result, macout,
	 * accFullTypeUser, serverdatetime and addrespcodedesc.
	 */
	private String result;
	
	private String macout;
	
	private AccFullTypeUserArrayNew accFullTypeUser;
	
	private String serverdatetime;
	
	/**
	 * The one explicit name: the field esponsecode maps to an element called responsecode.
	 */
	@XmlElement(name = "responsecode")
	private String esponsecode;
	
	private String addrespcodedesc;

	public AccFullTypeUserArrayNew getAccFullTypeUser() {
		return accFullTypeUser;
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

	public void setAccFullTypeUser(AccFullTypeUserArrayNew accFullTypeUser) {
		this.accFullTypeUser = accFullTypeUser;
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

	@Override
	public String toString() {
		return "CardFullDetailsResponseNew [result=" + result + ", macout="
				+ macout + ", accFullTypeUser=" + accFullTypeUser
				+ ", serverdatetime=" + serverdatetime + ", esponsecode="
				+ esponsecode + ", addrespcodedesc=" + addrespcodedesc + "]";
	}
	

}
