/*
 * Serializable row of ten String fields, used as the element type of the lists in
 * CardLessInqRespDT and CardLessResendRespDT. It extends no base class and has only getters,
 * setters and a toString that prints all ten fields.
 */
package com.bratavik.ws.datatransfer.cardless;

import java.io.Serializable;

public class CardLessInqListDT implements Serializable {

	/**
	 * Fixed serialization version id; serialized rows stay readable only while this id and the
	 * field layout stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * amount is text, so a value such as "250.00" keeps its exact characters, trailing zeros
	 * included.
	 */
	private String amount;
	private String benefMobNum;
	private String benefName;
	private String debitAccount;
	/**
	 * expDate and payDate are strings with no enforced format, so comparing them as dates needs
	 * parsing by the reader.
	 */
	private String expDate;
	private String payDate;
	/**
	 * payStatus and statusDesc are set separately; nothing ties a status value to its description.
	 */
	private String payStatus;
	private String paymentId;
	private String source;
	private String statusDesc;

	public String getAmount() {
		return amount;
	}

	public String getBenefMobNum() {
		return benefMobNum;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getSource() {
		return source;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBenefMobNum(String benefMobNum) {
		this.benefMobNum = benefMobNum;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	@Override
	public String toString() {
		return "CardLessInqListDT [paymentId=" + paymentId + ", benefName=" + benefName + ", benefMobNum="
				+ benefMobNum + ", amount=" + amount + ", payStatus=" + payStatus + ", payDate=" + payDate
				+ ", statusDesc=" + statusDesc + ", source=" + source + ", debitAccount=" + debitAccount + ", expDate="
				+ expDate + "]";
	}

}
