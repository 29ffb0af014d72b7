/*
 * Holds one biller's id, name, mode and contact details (mail, phone, PO box and three address
 * lines) plus a service-type JSON string, all as strings. Every field starts as an empty string,
 * so each getter of a new instance returns "" rather than null until a setter stores something
 * else, null included.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;

public class FawateerBillerDT implements Serializable {

	/**
	 * Fixed, so serialized instances keep the same class identity when fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String billerId = "";
	private String billerName = "";
	private String billerMode = "";
	private String billerMail = "";
	private String billerPhone = "";
	private String billerPoBox = "";
	private String billerAddLine1 = "";
	private String billerAddLine2 = "";
	private String billerAddLine3 = "";
	/**
	 * Has a setter but no getter, and only toString reads it, so this value reaches callers only
	 * through that text.
	 */
	private String serviceTypeJson = "";

	public String getBillerAddLine1() {
		return billerAddLine1;
	}

	public String getBillerAddLine2() {
		return billerAddLine2;
	}

	public String getBillerAddLine3() {
		return billerAddLine3;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBillerMail() {
		return billerMail;
	}

	public String getBillerMode() {
		return billerMode;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getBillerPhone() {
		return billerPhone;
	}

	public String getBillerPoBox() {
		return billerPoBox;
	}

	public void setBillerAddLine1(String billerAddLine1) {
		this.billerAddLine1 = billerAddLine1;
	}

	public void setBillerAddLine2(String billerAddLine2) {
		this.billerAddLine2 = billerAddLine2;
	}

	public void setBillerAddLine3(String billerAddLine3) {
		this.billerAddLine3 = billerAddLine3;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerMail(String billerMail) {
		this.billerMail = billerMail;
	}

	public void setBillerMode(String billerMode) {
		this.billerMode = billerMode;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setBillerPhone(String billerPhone) {
		this.billerPhone = billerPhone;
	}

	public void setBillerPoBox(String billerPoBox) {
		this.billerPoBox = billerPoBox;
	}

	public void setServiceTypeJson(String serviceTypeJson) {
		this.serviceTypeJson = serviceTypeJson;
	}

	@Override
	public String toString() {
		// Includes serviceTypeJson verbatim after the address lines. Any field set to null through
		// its setter prints as null.
		return "FawateerBillerDT [billerId=" + billerId + ", billerName=" + billerName + ", billerMode=" + billerMode
				+ ", billerMail=" + billerMail + ", billerPhone=" + billerPhone + ", billerPoBox=" + billerPoBox
				+ ", billerAddLine1=" + billerAddLine1 + ", billerAddLine2=" + billerAddLine2 + ", billerAddLine3="
				+ billerAddLine3 + ", serviceTypeJson=" + serviceTypeJson + "]";
	}

}
