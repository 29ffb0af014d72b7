/*
 * JAXB root for the transaction-list reply: a response code, a label, a result string and the
 * wrapper of transaction rows. The root element carries its own namespace. Each child element here
 * is put in no namespace by namespace = "", which overrides the qualified package default. The
 * rows inside the wrapper still fall back to the package namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transactionList", namespace = "http://mepsdb/TRANSACTION_LIST_WS.wsdl")
public class TransactionListResponse {

	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * Stays null when the reply has no transTypeTabP_out element, and the getter returns it as is,
	 * so callers must check before reading rows.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransType2UserArray transType2UserArray;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransType2UserArray getTransType2UserArray() {
		return transType2UserArray;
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

	public void setTransType2UserArray(TransType2UserArray transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}

	@Override
	public String toString() {
		return "TransactionListResponse [result=" + result + ", transType2UserArray=" + transType2UserArray + ", responseCode=" + responseCode + ", responseLabel=" + responseLabel
				+ "]";
	}

}
