/*
 * Holds the full description of one service as a serializable bean: biller and service
 * identifiers, parent and child service links, cid settings, minimum and maximum amount parts,
 * amount values and rules, and the values the customer entered. It also holds a nested list of
 * FawateerCustomField and one FawateerInqResp. The no-argument constructor sets every String field
 * to "" and creates an empty list and a fresh FawateerInqResp, so a new instance's getters return
 * no null until a setter is passed one. Every other member is a plain getter or setter with no
 * validation or copying, and toString prints all fields in declaration order.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FawateerServicesDT implements Serializable {

	/**
	 * Fixed at 1L, so a serialized instance can still be read back after fields change as long as
	 * this value stays the same; changing it makes older serialized data fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private, so other classes in this package can read and write them
	 * directly, skipping the setters. Dates, ids and status are all kept as Strings, so nothing
	 * here parses or checks their format.
	 */
	String billerId, billerName, billerMode, serviceUid, serviceId, serviceName, serviceLabel, serviceType,
			subServiceType, cidTypeCode, cidFormat, cidMask, cidLabel, serviceMode, positionAcct, serviceIBAN,
			serviceStatus, serviceDesc, parentServiceId, startDt, endDt, childServiceId;

	/**
	 * The minimum and maximum amounts are each split into currency, amount and unit Strings, and
	 * nothing in this class checks that the minimum is not above the maximum or that the parts
	 * agree.
	 */
	String minAmtRecCrncy, minAmtRecAmt, minAmtRecAmtUnit, maxAmtRecCrncy, maxAmtRecAmt, maxAmtRecAmtUnit;

	/**
	 * The amounts chosen or typed by the customer are stored as raw Strings beside the amtValues
	 * and amtRules they should match; no check ties them together here, so callers must validate
	 * them against each other.
	 */
	String amtValues, amtRules, ebppRefId, fieldValue, billNumber, amtValuesSelectedByTheCust,
			amtBillEnteredByTheCust, serviceXml;

	/**
	 * Serializing this object also serializes this list's elements and fawateerInqResp, so their
	 * types must be Serializable or writeObject throws NotSerializableException.
	 */
	List<FawateerCustomField> allfawateerCustomField;

	FawateerInqResp fawateerInqResp;
	
	String cidValueEnteredByTheCust;

	/**
	 * Filling every field up front lets callers concatenate or compare values without null checks;
	 * for example, a new instance's toString shows "billerId=" with nothing after it rather than
	 * "billerId=null".
	 */
	public FawateerServicesDT() {
		super();
		billerId = "";
		billerName = "";
		billerMode = "";
		serviceUid = "";
		serviceId = "";
		serviceName = "";
		serviceLabel = "";
		serviceType = "";
		subServiceType = "";
		cidTypeCode = "";
		cidFormat = "";
		cidMask = "";
		cidLabel = "";
		serviceMode = "";
		positionAcct = "";
		serviceIBAN = "";
		serviceStatus = "";
		serviceDesc = "";
		parentServiceId = "";
		startDt = "";
		endDt = "";
		childServiceId = "";
		minAmtRecCrncy = "";
		minAmtRecAmt = "";
		minAmtRecAmtUnit = "";
		maxAmtRecCrncy = "";
		maxAmtRecAmt = "";
		maxAmtRecAmtUnit = "";
		amtValues = "";
		amtRules = "";
		ebppRefId = "";
		fieldValue = "";
		billNumber = "";
		amtValuesSelectedByTheCust = "";
		amtBillEnteredByTheCust = "";
		serviceXml = "";
		// A mutable ArrayList, so callers can add custom fields straight through
		// getAllfawateerCustomField() without first calling the setter.
		allfawateerCustomField = new ArrayList<FawateerCustomField>();
		// A separate FawateerInqResp is built per instance, so two services never share one
		// inquiry response unless a caller sets the same object on both.
		fawateerInqResp = new FawateerInqResp();
		cidValueEnteredByTheCust = "";
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
	 * object.
	 */
	public List<FawateerCustomField> getAllfawateerCustomField() {
		return allfawateerCustomField;
	}

	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}

	public String getAmtRules() {
		return amtRules;
	}

	public String getAmtValues() {
		return amtValues;
	}

	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBillerMode() {
		return billerMode;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getChildServiceId() {
		return childServiceId;
	}

	public String getCidFormat() {
		return cidFormat;
	}

	public String getCidLabel() {
		return cidLabel;
	}

	public String getCidMask() {
		return cidMask;
	}

	public String getCidTypeCode() {
		return cidTypeCode;
	}

	public String getCidValueEnteredByTheCust() {
		return cidValueEnteredByTheCust;
	}

	public String getEbppRefId() {
		return ebppRefId;
	}

	public String getEndDt() {
		return endDt;
	}

	/**
	 * Returns the held object by reference; changes made through it are seen by every holder of
	 * this instance.
	 */
	public FawateerInqResp getFawateerInqResp() {
		return fawateerInqResp;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getMaxAmtRecAmt() {
		return maxAmtRecAmt;
	}

	public String getMaxAmtRecAmtUnit() {
		return maxAmtRecAmtUnit;
	}

	public String getMaxAmtRecCrncy() {
		return maxAmtRecCrncy;
	}

	public String getMinAmtRecAmt() {
		return minAmtRecAmt;
	}

	public String getMinAmtRecAmtUnit() {
		return minAmtRecAmtUnit;
	}

	public String getMinAmtRecCrncy() {
		return minAmtRecCrncy;
	}

	public String getParentServiceId() {
		return parentServiceId;
	}

	public String getPositionAcct() {
		return positionAcct;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public String getServiceIBAN() {
		return serviceIBAN;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceLabel() {
		return serviceLabel;
	}

	public String getServiceMode() {
		return serviceMode;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceUid() {
		return serviceUid;
	}

	public String getServiceXml() {
		return serviceXml;
	}

	public String getStartDt() {
		return startDt;
	}

	public String getSubServiceType() {
		return subServiceType;
	}

	/**
	 * Stores the caller's list by reference; passing null undoes the constructor default, and
	 * getAllfawateerCustomField() then returns null.
	 */
	public void setAllfawateerCustomField(List<FawateerCustomField> allfawateerCustomField) {
		this.allfawateerCustomField = allfawateerCustomField;
	}

	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}

	public void setAmtRules(String amtRules) {
		this.amtRules = amtRules;
	}

	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}

	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerMode(String billerMode) {
		this.billerMode = billerMode;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setChildServiceId(String childServiceId) {
		this.childServiceId = childServiceId;
	}

	public void setCidFormat(String cidFormat) {
		this.cidFormat = cidFormat;
	}

	public void setCidLabel(String cidLabel) {
		this.cidLabel = cidLabel;
	}

	public void setCidMask(String cidMask) {
		this.cidMask = cidMask;
	}

	public void setCidTypeCode(String cidTypeCode) {
		this.cidTypeCode = cidTypeCode;
	}

	public void setCidValueEnteredByTheCust(String cidValueEnteredByTheCust) {
		this.cidValueEnteredByTheCust = cidValueEnteredByTheCust;
	}

	public void setEbppRefId(String ebppRefId) {
		this.ebppRefId = ebppRefId;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	/**
	 * Passing null here makes getFawateerInqResp() return null, unlike a freshly constructed
	 * instance.
	 */
	public void setFawateerInqResp(FawateerInqResp fawateerInqResp) {
		this.fawateerInqResp = fawateerInqResp;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setMaxAmtRecAmt(String maxAmtRecAmt) {
		this.maxAmtRecAmt = maxAmtRecAmt;
	}

	public void setMaxAmtRecAmtUnit(String maxAmtRecAmtUnit) {
		this.maxAmtRecAmtUnit = maxAmtRecAmtUnit;
	}

	public void setMaxAmtRecCrncy(String maxAmtRecCrncy) {
		this.maxAmtRecCrncy = maxAmtRecCrncy;
	}

	public void setMinAmtRecAmt(String minAmtRecAmt) {
		this.minAmtRecAmt = minAmtRecAmt;
	}

	public void setMinAmtRecAmtUnit(String minAmtRecAmtUnit) {
		this.minAmtRecAmtUnit = minAmtRecAmtUnit;
	}

	public void setMinAmtRecCrncy(String minAmtRecCrncy) {
		this.minAmtRecCrncy = minAmtRecCrncy;
	}

	public void setParentServiceId(String parentServiceId) {
		this.parentServiceId = parentServiceId;
	}

	public void setPositionAcct(String positionAcct) {
		this.positionAcct = positionAcct;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public void setServiceIBAN(String serviceIBAN) {
		this.serviceIBAN = serviceIBAN;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceLabel(String serviceLabel) {
		this.serviceLabel = serviceLabel;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceUid(String serviceUid) {
		this.serviceUid = serviceUid;
	}

	public void setServiceXml(String serviceXml) {
		this.serviceXml = serviceXml;
	}

	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}

	public void setSubServiceType(String subServiceType) {
		this.subServiceType = subServiceType;
	}

	@Override
	public String toString() {
		// Concatenates every field, so serviceXml and the whole custom-field list appear in full
		// and the result can be long; each list element is printed by its own toString, and a
		// field set to null prints as "null".
		return "FawateerServicesDT [billerId=" + billerId + ", billerName=" + billerName + ", billerMode=" + billerMode
				+ ", serviceUid=" + serviceUid + ", serviceId=" + serviceId + ", serviceName=" + serviceName
				+ ", serviceLabel=" + serviceLabel + ", serviceType=" + serviceType + ", subServiceType="
				+ subServiceType + ", cidTypeCode=" + cidTypeCode + ", cidFormat=" + cidFormat + ", cidMask=" + cidMask
				+ ", cidLabel=" + cidLabel + ", serviceMode=" + serviceMode + ", positionAcct=" + positionAcct
				+ ", serviceIBAN=" + serviceIBAN + ", serviceStatus=" + serviceStatus + ", serviceDesc=" + serviceDesc
				+ ", parentServiceId=" + parentServiceId + ", startDt=" + startDt + ", endDt=" + endDt
				+ ", childServiceId=" + childServiceId + ", minAmtRecCrncy=" + minAmtRecCrncy + ", minAmtRecAmt="
				+ minAmtRecAmt + ", minAmtRecAmtUnit=" + minAmtRecAmtUnit + ", maxAmtRecCrncy=" + maxAmtRecCrncy
				+ ", maxAmtRecAmt=" + maxAmtRecAmt + ", maxAmtRecAmtUnit=" + maxAmtRecAmtUnit + ", amtValues="
				+ amtValues + ", amtRules=" + amtRules + ", ebppRefId=" + ebppRefId + ", fieldValue=" + fieldValue
				+ ", billNumber=" + billNumber + ", amtValuesSelectedByTheCust=" + amtValuesSelectedByTheCust
				+ ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust + ", serviceXml=" + serviceXml
				+ ", allfawateerCustomField=" + allfawateerCustomField + ", fawateerInqResp=" + fawateerInqResp
				+ ", cidValueEnteredByTheCust=" + cidValueEnteredByTheCust + "]";
	}
	
	
}
