/*
 * JAXB root for the withmer reply: a response code, a label, a result string and the wrapper of
 * rows that carry merchant names. The root element names its own namespace. Each child element
 * here is put in no namespace by namespace = "". The rows inside the wrapper fall back to the
 * package's qualified namespace.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.transactionlist.withmer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transWithMerlistResponse", namespace = "http://mepsdb/TRANS_WITH_MERLIST_WS.wsdl")
public class TransactionListWithMerchintResponse {

	/**
	 * Set only from the responseCode_out element; no code here reads or checks its value.
	 */
	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;

	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * Bound to the same element name, transTypeTabP_out, as in the plain list reply, so that
	 * element name alone does not tell the two replies apart.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransWithMerlistType2UserArray transWithMerlistType2UserArray;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	public TransWithMerlistType2UserArray getTransWithMerlistType2UserArray() {
		return transWithMerlistType2UserArray;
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

	public void setTransWithMerlistType2UserArray(TransWithMerlistType2UserArray transWithMerlistType2UserArray) {
		this.transWithMerlistType2UserArray = transWithMerlistType2UserArray;
	}

	@Override
	public String toString() {
		return "TransactionListWithMerchintResponse [result=" + result + ", transWithMerlistType2UserArray=" + transWithMerlistType2UserArray + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + "]";
	}

}
