package com.bratavik.ws.datatransfer.meps.creditcard.cardaccountinquiry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element is in the wsdl namespace. Its children set namespace "" and so are unqualified,
 * which overrides the qualified default of the package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cardAccountInquiryResponse", namespace = "http://mepsdb/CARD_ACCOUNT_INQUIRY_WS.wsdl")

public class CardAccountInquiryResponse {

	/**
	 * The XML names end in _out but the Java names do not. Renaming a Java field therefore leaves
	 * the element name unchanged, and changing an element name breaks reading existing responses.
	 */
	@XmlElement(name = "accTypeTabP_out", namespace = "")
	private AccTypeUserArray accTypeUserArray;
	@XmlElement(name = "responseCode_out", namespace = "")
	private String responseCode;
	@XmlElement(name = "responseLabel_out", namespace = "")
	private String responseLabel;
	/**
	 * The element name "result" has no suffix, unlike the other three.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	/**
	 * @return the accTypeUserArray
	 */
	public AccTypeUserArray getAccTypeUserArray() {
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// super.toString() adds Object's class name and identity hash code.
		return "CardAccountInquiryResponse [result=" + result + ", responseCode=" + responseCode + ", responseLabel="
				+ responseLabel + ", accTypeUserArray=" + accTypeUserArray + ", toString()=" + super.toString() + "]";
	}

}
