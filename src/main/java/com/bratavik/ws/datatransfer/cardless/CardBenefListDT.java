/*
 * Serializable row of nine String fields, used as the element type of CardLessBenefRespDT's list,
 * with plain getters and setters and a toString that prints every field. No field is parsed or
 * checked, so values such as reqDate and mobNum keep whatever text the setter received, including
 * null.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

public class CardBenefListDT implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * benName and benefName are separate fields with no link between them; setting one leaves the
	 * other unchanged.
	 */
	private String benName;
	private String benNickName;
	private String benType;
	private String benefID;
	private String benefName;
	private String braCode;
	private String cusNum;
	private String mobNum;
	private String reqDate;

	public String getBenName() {
		return benName;
	}

	public String getBenNickName() {
		return benNickName;
	}

	public String getBenType() {
		return benType;
	}

	public String getBenefID() {
		return benefID;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getReqDate() {
		return reqDate;
	}

	public void setBenName(String benName) {
		this.benName = benName;
	}

	public void setBenNickName(String benNickName) {
		this.benNickName = benNickName;
	}

	public void setBenType(String benType) {
		this.benType = benType;
	}

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}

	@Override
	public String toString() {
		return "CardLessBenefListDT [benefID=" + benefID + ", reqDate=" + reqDate + ", benefName=" + benefName
				+ ", mobNum=" + mobNum + ", braCode=" + braCode + ", cusNum=" + cusNum + ", benType=" + benType
				+ ", benName=" + benName + ", benNickName=" + benNickName + "]";
	}

}
