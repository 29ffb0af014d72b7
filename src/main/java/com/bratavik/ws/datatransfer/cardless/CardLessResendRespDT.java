/*
 * Response holder extending ResponseCommonDT that pairs a lazily created list of CardLessInqListDT
 * rows with mobNum, passKey and traKey strings.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessResendRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<CardLessInqListDT> cardLessInqListDt;
	private String mobNum;
	private String passKey;
	private String traKey;

	public void addCardLessInqListDt(CardLessInqListDT cardLessInqListDt) {
		getCardLessInqListDt().add(cardLessInqListDt);
	}

	/**
	 * Creates the list on first use; addCardLessInqListDt calls this, so rows can be added before
	 * anything reads the list.
	 */
	public List<CardLessInqListDT> getCardLessInqListDt() {
		if (cardLessInqListDt == null) {
			cardLessInqListDt = new ArrayList<CardLessInqListDT>();
		}
		return cardLessInqListDt;
	}

	public String getMobNum() {
		return mobNum;
	}

	public String getPassKey() {
		return passKey;
	}

	public String getTraKey() {
		return traKey;
	}

	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}

	public void setPassKey(String passKey) {
		this.passKey = passKey;
	}

	public void setTraKey(String traKey) {
		this.traKey = traKey;
	}

	@Override
	public String toString() {
		// Prints only mobNum and the inherited error message and code; the list, passKey and
		// traKey do not appear in the output.
		return "CardlessSucRespDT [mobNum=" + mobNum
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
