/*
 * Carries the inputs of one bill inquiry (customer, biller, bill and service identifiers, and
 * custom fields) together with the FawateerInqResp that answers it. The custom-field list is
 * created on first use. getEbppRefId builds a new reference from the customer number, the fawateer
 * id and the clock each time it is called.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FawateerInquiryDT {

	private String cidTypeCode;
	private String customerNo;
	private String fawateerId;
	private String fieldValue; 
	private String billerId;
	private String subServiceType;
	private String billNumber;
	private String serviceUid;
	private String ebppRefId;
	/**
	 * Stays null until getAllCustFieldsDet or addAllCustFieldsDet first runs.
	 */
	private List<FawateerCustomField> allCustFieldsDet;
	private FawateerInqResp fawateerInqResp;
	
	public FawateerInquiryDT() {
		super();
	}

	public void addAllCustFieldsDet(FawateerCustomField customField) {
		this.getAllCustFieldsDet().add(customField);
	}

	public List<FawateerCustomField> getAllCustFieldsDet() {
		if(allCustFieldsDet == null){
			allCustFieldsDet = new ArrayList<FawateerCustomField>();
		}
		return allCustFieldsDet;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getCidTypeCode() {
		return cidTypeCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	/**
	 * Ignores any value given to setEbppRefId, because each call overwrites the field with a
	 * freshly built id. Calls in different seconds return different ids, so a caller that needs
	 * one stable reference must keep the first result.
	 */
	public String getEbppRefId() {
		Date dt = new Date();
		SimpleDateFormat sdf;
		// The pattern has one-second resolution, so two calls within the same second for the same
		// customer and id give the same reference.
		sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String myDate = sdf.format(dt);
		// Customer number, fawateer id and the time, e.g. "1001", "77" at 2026-12-18 10:30:05 give
		// "10017720261218103005". A null part appears as the text "null".
		ebppRefId = getCustomerNo() + getFawateerId() + myDate;
		return ebppRefId;
	}

	public String getFawateerId() {
		return fawateerId;
	}

	public FawateerInqResp getFawateerInqResp() {
		return fawateerInqResp;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getServiceUid() {
		return serviceUid;
	}

	public String getSubServiceType() {
		return subServiceType;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setCidTypeCode(String cidTypeCode) {
		this.cidTypeCode = cidTypeCode;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	/**
	 * The stored value lasts only until the next getEbppRefId call replaces it.
	 */
	public void setEbppRefId(String ebppRefId) {
		this.ebppRefId = ebppRefId;
	}

	public void setFawateerId(String fawateerId) {
		this.fawateerId = fawateerId;
	}

	public void setFawateerInqResp(FawateerInqResp fawateerInqResp) {
		this.fawateerInqResp = fawateerInqResp;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setServiceUid(String serviceUid) {
		this.serviceUid = serviceUid;
	}

	public void setSubServiceType(String subServiceType) {
		this.subServiceType = subServiceType;
	}

}
