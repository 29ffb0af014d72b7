/*
 * Maps the transWithMerlistV2Response root element for JAXB. It holds the result text, the macout
 * value, the response code and its description, plus a wrapper around the transaction rows.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>
 * Java class for the transWithMerlistV2Response element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "transWithMerlistV2Response", namespace = "http://mepsdb/TRANS_WITH_MERLIST_V2.wsdl")
public class TransWithMerResponse {

	/**
	 * Each child element uses an empty namespace, so it is read unqualified even though the root
	 * element is namespaced.
	 */
	@XmlElement(name = "result", namespace = "")
	private String result;

	@XmlElement(name = "macout_out", namespace = "")
	private String macout;

	/**
	 * The child element transTypeTabP_out fills this wrapper. When the element is absent, the
	 * field stays null.
	 */
	@XmlElement(name = "transTypeTabP_out", namespace = "")
	private TransMerTypeUserArray transMerTypeUser;

	@XmlElement(name = "addrespcodedesc_out", namespace = "")
	private String addrespcodedesc;

	/**
	 * responsecode_out is stored in responseLabel, while addrespcodedesc_out keeps its own name.
	 * ResetPinCounterResponse does the reverse and maps addrespcodedesc_out to responseLabel.
	 */
	@XmlElement(name = "responsecode_out", namespace = "")
	private String responseLabel;

	public TransWithMerResponse() {
		super();
	}

	public String getAddrespcodedesc() {
		return addrespcodedesc;
	}

	public String getMacout() {
		return macout;
	}

	public String getResponseLabel() {
		return responseLabel;
	}

	public String getResult() {
		return result;
	}

	/**
	 * May return null. Read the rows through the wrapper's own getter, which always returns a
	 * list.
	 */
	public TransMerTypeUserArray getTransMerTypeUser() {
		return transMerTypeUser;
	}

	public void setAddrespcodedesc(String addrespcodedesc) {
		this.addrespcodedesc = addrespcodedesc;
	}

	public void setMacout(String macout) {
		this.macout = macout;
	}

	public void setResponseLabel(String responseLabel) {
		this.responseLabel = responseLabel;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTransMerTypeUser(TransMerTypeUserArray transMerTypeUser) {
		this.transMerTypeUser = transMerTypeUser;
	}

	@Override
	public String toString() {
		return "TransWithMerResponse [result=" + result + ", macout=" + macout + ", transMerTypeUser="
				+ transMerTypeUser + ", addrespcodedesc=" + addrespcodedesc + ", responseLabel=" + responseLabel + "]";
	}

}
