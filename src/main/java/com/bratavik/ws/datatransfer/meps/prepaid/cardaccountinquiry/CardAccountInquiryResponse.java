package com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element uses the wsdl namespace, which differs from the package's types namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardAccountInquiryResponse", namespace = "http://mepsdb/CARDACCOUNTINQUIRY.wsdl")
public class CardAccountInquiryResponse {

	/**
	 * namespace = "" makes the child elements unqualified, overriding the package's QUALIFIED
	 * default. Without it, unqualified children in a response would not match and would stay null.
	 */
	@XmlElement(name = "acc_type_tab_P", namespace = "")
	private AccTypeUserArray accTypeUserArray;

	@XmlElement(name = "Response_Code", namespace = "")
	private String responseCode;

	@XmlElement(name = "Response_Label", namespace = "")
	private String responseLabel;

	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * @return the accTypeUserArray
	 */
	public AccTypeUserArray getAccTypeUserArray() {
		// Null when acc_type_tab_P is absent; only the list inside is created lazily.
		return accTypeUserArray;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @return the responseLabel
	 */
	public String getResponseLabel() {
		return responseLabel;
	}

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @param accTypeUserArray the accTypeUserArray to set
	 */
	public void setAccTypeUserArray(AccTypeUserArray accTypeUserArray) {
		this.accTypeUserArray = accTypeUserArray;
	}

	/**
	 * @param responseCode the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @param responseLabel the responseLabel to set
	 */
	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

}
