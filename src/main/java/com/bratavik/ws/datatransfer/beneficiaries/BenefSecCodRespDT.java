/*
 * Response carrying security-code values, a label, a message and a list of TextTabDT entries
 * beside the error fields inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

import java.util.List;

public class BenefSecCodRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String valueSecCode;
	private String labelStr;
	private String msgStr;
	/**
	 * Unlike the lists in the bank responses this one is not created lazily. getTxtTabDt returns
	 * null until setTxtTabDt is called, and the setter stores the caller's list reference rather
	 * than a copy.
	 */
	private List<TextTabDT> txtTabDt;
	private String benefAddressSecCode;

	public String getBenefAddressSecCode() {
		return benefAddressSecCode;
	}

	public String getLabelStr() {
		return labelStr;
	}

	public String getMsgStr() {
		return msgStr;
	}

	public List<TextTabDT> getTxtTabDt() {
		return txtTabDt;
	}

	public String getValueSecCode() {
		return valueSecCode;
	}

	public void setBenefAddressSecCode(String benefAddressSecCode) {
		this.benefAddressSecCode = benefAddressSecCode;
	}

	public void setLabelStr(String labelStr) {
		this.labelStr = labelStr;
	}

	public void setMsgStr(String msgStr) {
		this.msgStr = msgStr;
	}

	public void setTxtTabDt(List<TextTabDT> txtTabDt) {
		this.txtTabDt = txtTabDt;
	}

	public void setValueSecCode(String valueSecCode) {
		this.valueSecCode = valueSecCode;
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, so each entry shows in whatever form
		// TextTabDT gives it, and a list that was never set prints as null.
		return "BenefSecCodRespDT [valueSecCode=" + valueSecCode + ", labelStr=" + labelStr + ", msgStr=" + msgStr
				+ ", txtTabDt=" + txtTabDt + ", benefAddressSecCode=" + benefAddressSecCode + ", toString()="
				+ super.toString() + "]";
	}

}
