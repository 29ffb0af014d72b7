/*
 * Holds one beneficiary record as plain string properties: biller and service identity,
 * registration date, the amounts the customer entered or selected, payment account and status,
 * plus request context such as language, branch code, customer number and client id. Most string
 * fields start null. Only fawateerId starts as an empty string, and service starts as a fresh
 * FawateerServicesDT. The custom-field list is created lazily by its getter, so callers can append
 * fields through addAllCustFieldsDet without setting a list first.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FawateerBenefDT implements Serializable {

	/**
	 * Fixed explicitly, so the serialized class identity stays the same when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other string fields, this one defaults to an empty string rather than null, so
	 * getFawateerId returns "" until it is set.
	 */
	private String fawateerId = "";
	private String billerId;
	private String billerName;
	private String serviceId;
	private String serviceName;
	private String regDate;
	private String amtBillEnteredByTheCust;
	private String amtValuesSelectedByTheCust;
	private String paymentIban;
	private String ordCustNameAndAdd;
	private String altCurCode;
	private String statusCodePayment;
	private String statusPayment;
	private String date;
	private String billerNumber;

	private String fieldLabel;
	private String fieldValue;
	private String lang;
	private String braCode;
	private String cusNum;
	private String clientID;
	private String functionCode;

	/**
	 * Stays null until first needed. Read it through getAllCustFieldsDet, which creates it, rather
	 * than reading the field directly.
	 */
	private List<FawateerCustomField> allCustFieldsDet;

	/**
	 * Created eagerly, so getService returns a non-null object unless setService(null) has been
	 * called.
	 */
	private FawateerServicesDT service = new FawateerServicesDT();

	/**
	 * Goes through the getter so the first add creates the list instead of failing on null.
	 * Duplicates and null elements are appended as given, since ArrayList accepts both.
	 */
	public void addAllCustFieldsDet(FawateerCustomField detailsDT) {
		getAllCustFieldsDet().add(detailsDT);
	}

	/**
	 * On a fresh object, or after setAllCustFieldsDet(null), this stores a new empty ArrayList.
	 * Later calls return that same list, so changes made to the returned list change this object.
	 */
	public List<FawateerCustomField> getAllCustFieldsDet() {
		if (allCustFieldsDet == null) {
			allCustFieldsDet = new ArrayList<FawateerCustomField>();
		}
		return allCustFieldsDet;
	}

	public String getAltCurCode() {
		return altCurCode;
	}

	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}

	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getBillerNumber() {
		return billerNumber;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getClientID() {
		return clientID;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getDate() {
		return date;
	}

	public String getFawateerId() {
		return fawateerId;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	public String getLang() {
		return lang;
	}

	public String getOrdCustNameAndAdd() {
		return ordCustNameAndAdd;
	}

	public String getPaymentIban() {
		return paymentIban;
	}

	public String getRegDate() {
		return regDate;
	}

	public FawateerServicesDT getService() {
		return service;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getStatusCodePayment() {
		return statusCodePayment;
	}

	public String getStatusPayment() {
		return statusPayment;
	}

	/**
	 * Stores the caller's list reference, so later changes by either side are shared. Passing null
	 * makes the next getter call start a new empty list.
	 */
	public void setAllCustFieldsDet(List<FawateerCustomField> allCustFieldsDet) {
		this.allCustFieldsDet = allCustFieldsDet;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}

	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setBillerNumber(String billerNumber) {
		this.billerNumber = billerNumber;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFawateerId(String fawateerId) {
		this.fawateerId = fawateerId;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setOrdCustNameAndAdd(String ordCustNameAndAdd) {
		this.ordCustNameAndAdd = ordCustNameAndAdd;
	}

	public void setPaymentIban(String paymentIban) {
		this.paymentIban = paymentIban;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public void setService(FawateerServicesDT service) {
		this.service = service;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setStatusCodePayment(String statusCodePayment) {
		this.statusCodePayment = statusCodePayment;
	}

	public void setStatusPayment(String statusPayment) {
		this.statusPayment = statusPayment;
	}

	@Override
	public String toString() {
		// Reads allCustFieldsDet directly, so an unset list prints as null instead of being
		// created. Each custom field and the service appear through their own toString.
		return "FawateerBenefDT [fawateerId=" + fawateerId + ", billerId=" + billerId + ", billerName=" + billerName
				+ ", serviceId=" + serviceId + ", serviceName=" + serviceName + ", regDate=" + regDate
				+ ", fieldLabel=" + fieldLabel + ", fieldValue=" + fieldValue + ", lang=" + lang + ", braCode="
				+ braCode + ", cusNum=" + cusNum + ", clientID=" + clientID + ", functionCode=" + functionCode
				+ ", allCustFieldsDet=" + allCustFieldsDet + ", service=" + service + ", amtBillEnteredByTheCust="
				+ amtBillEnteredByTheCust + ", amtValuesSelectedByTheCust=" + amtValuesSelectedByTheCust
				+ ", paymentIban=" + paymentIban + ", ordCustNameAndAdd=" + ordCustNameAndAdd + ", altCurCode="
				+ altCurCode + ", statusCodePayment=" + statusCodePayment + ", statusPayment=" + statusPayment
				+ ", date=" + date + ", billerNumber=" + billerNumber + "]";
	}

}
