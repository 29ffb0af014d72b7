/*
 * Serializable holder of four String fields with getters, setters and a toString that prints all
 * four. It extends no base class, so it carries no error code or message.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

public class CardLessBenefDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String benefID;
	/**
	 * reqDate is stored as text; no date format is enforced here.
	 */
	private String reqDate;
	private String benefName;
	private String mobNum;

	public String getBenefID() {
		return benefID;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getReqDate() {
		return reqDate;
	}

	public void setBenefID(String benefID) {
		this.benefID = benefID;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}

	@Override
	public String toString() {
		return "CardLessBenefDT [benefID=" + benefID + ", reqDate=" + reqDate + ", benefName=" + benefName + ", mobNum="
				+ mobNum + "]";
	}

}
