/*
 * Request holder extending RequestCommonDT that repeats the five fields of CardLessAddBenefReqDT
 * and adds paymentId; all six are plain Strings with getters and setters.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardLessInqReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String benefName;
	private String benefNickName;
	private String braCode;
	private String mobNumber;
	private String payAmount;
	/**
	 * paymentId is the one field not found in CardLessAddBenefReqDT. It is a string like the rest,
	 * so leading zeros, as in "00123", are kept.
	 */
	private String paymentId;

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

	public String getPaymentId() {
		return paymentId;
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

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	@Override
	public String toString() {
		// Prints braCode first, then the other fields and paymentId, then the inherited
		// RequestCommonDT toString inside the same brackets.
		return "CardLessInqReqDT [braCode=" + braCode + ", benefName=" + benefName + ", benefNickName="
				+ benefNickName + ", payAmount=" + payAmount + ", mobNumber=" + mobNumber + ", paymentId=" + paymentId
				+ ", toString()=" + super.toString() + "]";
	}
}
