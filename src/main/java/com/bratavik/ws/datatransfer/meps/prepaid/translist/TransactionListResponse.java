package com.bratavik.ws.datatransfer.meps.prepaid.translist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element sits in the TransList.wsdl namespace, not the package's types namespace. The
 * four child elements set namespace "" so they are read and written unqualified, overriding the
 * package's qualified default. Items inside Trans_type_tab_P have no such override and use the
 * package namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transactionListResponse", namespace = "http://mepsdb/TransList.wsdl")
public class TransactionListResponse {

	/** The response code. */
	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	/** The response label. */
	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	/** The result. */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/** The trans type2 user array. */
	@XmlElement(name = "Trans_type_tab_P", namespace = "")
	private TransType2UserArray transType2UserArray;

	/**
	 * Gets the response code.
	 * 
	 * @return the response code
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * Gets the response label.
	 * 
	 * @return the response label
	 */
	public String getResponseLabel() {
		return responseLabel;
	}

	/**
	 * Gets the result.
	 * 
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * Gets the trans type2 user array.
	 * 
	 * @return the trans type2 user array
	 */
	public TransType2UserArray getTransType2UserArray() {
		// Null when the response held no Trans_type_tab_P element.
		return transType2UserArray;
	}

	/**
	 * Sets the response code.
	 * 
	 * @param responseCode
	 *            the new response code
	 */
	public void setResponseCode(final String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * Sets the response label.
	 * 
	 * @param responseLabel
	 *            the new response label
	 */
	public void setResponseLabel(final String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/**
	 * Sets the result.
	 * 
	 * @param result
	 *            the new result
	 */
	public void setResult(final String result) {
		this.result = result;
	}

	/**
	 * Sets the trans type2 user array.
	 * 
	 * @param transType2UserArray
	 *            the new trans type2 user array
	 */
	public void setTransType2UserArray(final TransType2UserArray transType2UserArray) {
		this.transType2UserArray = transType2UserArray;
	}

}
