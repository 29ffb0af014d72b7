/*
 * Request holder extending RequestCommonDT with five String fields whose setters store values as
 * given, with no trimming or validation.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardLessAddBenefReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String benefName;
	private String benefNickName;
	private String braCode;
	private String mobNumber;
	/**
	 * payAmount is kept as text, so any numeric check or conversion happens in whatever code reads
	 * it.
	 */
	private String payAmount;

	public String getBenefName() {
		return benefName;
	}

	public String getBenefNickName() {
		return benefNickName;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getMobNumber() {
		return mobNumber;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBenefNickName(String benefNickName) {
		this.benefNickName = benefNickName;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setMobNumber(String mobNumber) {
		this.mobNumber = mobNumber;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	@Override
	public String toString() {
		// Lists this class's fields first, then appends the inherited RequestCommonDT toString
		// output inside the same brackets.
		return "CardLessAddBenefReqDT [braCode=" + braCode + ", benefName=" + benefName + ", benefNickName="
				+ benefNickName + ", payAmount=" + payAmount + ", mobNumber=" + mobNumber + ", toString()="
				+ super.toString() + "]";
	}
}
