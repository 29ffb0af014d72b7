/*
 * Request holder extending RequestCommonDT with only benefID and braCode strings; toString prints
 * both, followed by the inherited RequestCommonDT output.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardLessDeleteBenefReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields start as null and stay null unless their setters are called.
	 */
	private String benefID;
	private String braCode;

	public String getBenefID() {
		return benefID;
	}

	public String getBraCode() {
		return braCode;
	}

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	@Override
	public String toString() {
		return "CardLessDeleteBenefReqDT [braCode=" + braCode + ", benefID=" + benefID + ", toString()="
				+ super.toString() + "]";
	}

}
