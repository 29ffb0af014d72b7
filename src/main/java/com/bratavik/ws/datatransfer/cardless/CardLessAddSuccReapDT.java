/*
 * Response holder extending ResponseCommonDT that carries benName, benNickName, payAmount and a
 * mobile number field, each a String with a plain getter and setter.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardLessAddSuccReapDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;
	private String benName;
	private String benNickName;
	private String payAmount;
	private String MobNum;

	public String getBenName() {
		return benName;
	}

	public String getBenNickName() {
		return benNickName;
	}

	public String getMobNum() {
		return MobNum;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setBenName(String benName) {
		this.benName = benName;
	}

	public void setBenNickName(String benNickName) {
		this.benNickName = benNickName;
	}

	public void setMobNum(String mobNum) {
		// The field is named MobNum with a capital M, so this assignment needs no this. prefix;
		// the parameter mobNum is a different identifier.
		MobNum = mobNum;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	@Override
	public String toString() {
		return "CardLessAddSuccReapDT [benName=" + benName + ", benNickName=" + benNickName + ", payAmount=" + payAmount
				+ ", MobNum=" + MobNum + ", toString()=" + super.toString() + "]";
	}

}
