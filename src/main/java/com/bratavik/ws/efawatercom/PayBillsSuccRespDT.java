/*
 * Holds the reply to a successful bill payment as plain strings on top of ResponseCommonDT. It
 * keeps the formatted due, paid and fee amounts and a total, plus customer contact and identity
 * details and currency details. It also keeps a transaction sequence with transaction and bank
 * dates. Values go in through setters and come out through getters without conversion. The getters
 * for traSeq, traDate and bnkDate return an empty string for a null field without storing it, so
 * the field stays null and toString still prints null.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

public class PayBillsSuccRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	private String dueAmountFormat;
	private String paidAmountFormat;
	private String feesAmountFormat;
	private String totalAmount;

	private String customerName;
	private String address;
	private String mobNumber;
	private String natId;

	/**
	 * Number of decimal places, kept as text; nothing in this class applies it to the formatted
	 * amounts.
	 */
	private String decimalPlaces;
	private String currencyDesc;
	private String currencyCode;
	private String vIdType;
	private String nationalityDesc;
	private String email;
	private String telphonNum;

	/**
	 * traSeq, traDate and bnkDate are the only fields whose getters shield callers from null.
	 */
	private String traSeq;
	private String traDate;
	private String bnkDate;

	public String getAddress() {
		return address;
	}
	public String getBnkDate() {
		// Returns a fresh empty string while the field is unset but leaves the field null, unlike
		// the request beans, which store the default. Each call on an unset field builds a new
		// empty string.
		return bnkDate == null ? new String() : bnkDate;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public String getCurrencyDesc() {
		return currencyDesc;
	}
	public String getCustomerName() {
		return customerName;
	}
	public String getDecimalPlaces() {
		return decimalPlaces;
	}
	public String getDueAmountFormat() {
		return dueAmountFormat;
	}
	public String getEmail() {
		return email;
	}
	public String getFeesAmountFormat() {
		return feesAmountFormat;
	}
	public String getMobNumber() {
		return mobNumber;
	}
	public String getNatId() {
		return natId;
	}
	public String getNationalityDesc() {
		return nationalityDesc;
	}
	public String getPaidAmountFormat() {
		return paidAmountFormat;
	}
	public String getTelphonNum() {
		return telphonNum;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public String getTraDate() {
		return traDate == null ? new String() : traDate;
	}
	public String getTraSeq() {
		return traSeq == null ? new String() : traSeq;
	}
	/**
	 * The accessors are named getvIdType and setvIdType, keeping the field's lowercase v, so the
	 * property exposed through them is spelled vIdType.
	 */
	public String getvIdType() {
		return vIdType;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setDecimalPlaces(String decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}
	public void setDueAmountFormat(String dueAmountFormat) {
		this.dueAmountFormat = dueAmountFormat;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFeesAmountFormat(String feesAmountFormat) {
		this.feesAmountFormat = feesAmountFormat;
	}
	public void setMobNumber(String mobNumber) {
		this.mobNumber = mobNumber;
	}
	public void setNatId(String natId) {
		this.natId = natId;
	}
	public void setNationalityDesc(String nationalityDesc) {
		this.nationalityDesc = nationalityDesc;
	}
	public void setPaidAmountFormat(String paidAmountFormat) {
		this.paidAmountFormat = paidAmountFormat;
	}
	public void setTelphonNum(String telphonNum) {
		this.telphonNum = telphonNum;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}
	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}
	public void setvIdType(String vIdType) {
		this.vIdType = vIdType;
	}
	@Override
	public String toString() {
		// Reads the raw fields, so unset traSeq, traDate and bnkDate print as null here even
		// though their getters return empty strings. The parent's toString is appended last.
		return "PayBillsSuccRespDT [dueAmountFormat=" + dueAmountFormat + ", paidAmountFormat=" + paidAmountFormat
				+ ", feesAmountFormat=" + feesAmountFormat + ", totalAmount=" + totalAmount + ", customerName="
				+ customerName + ", address=" + address + ", mobNumber=" + mobNumber + ", natId=" + natId
				+ ", decimalPlaces=" + decimalPlaces + ", currencyDesc=" + currencyDesc + ", currencyCode="
				+ currencyCode + ", vIdType=" + vIdType + ", nationalityDesc=" + nationalityDesc + ", email=" + email
				+ ", telphonNum=" + telphonNum + ", traSeq=" + traSeq + ", traDate=" + traDate + ", bnkDate=" + bnkDate
				+ ", toString()=" + super.toString() + "]";
	}

}
