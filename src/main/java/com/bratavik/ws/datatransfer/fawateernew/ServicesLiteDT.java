/*
 * Flat Serializable record of one service's attributes: identifiers, biller data, amount limits
 * and values, the cid format, label, mask and type code, dates and status. Every value is a String
 * with a plain getter and setter. Nothing is parsed, checked or defaulted, so unset properties
 * read as null and any conversion falls to the caller.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import java.io.Serializable;

/**
 * There is no toString override, so logging an instance prints only the class name and hash code
 * inherited from Object.
 */
public class ServicesLiteDT implements Serializable {

	/**
	 * Fields with no access modifier are package-private, so other classes in this package can
	 * read and write them directly, bypassing the setters. Fields marked private are reachable
	 * only through the accessors.
	 */
	String amtBillEnteredByTheCust;
	String amtRules;
	String amtValues;
	String amtValuesSelectedByTheCust;
	String billNumber;
	private String billerId;
	private String billerMode;
	private String billerName;
	String childServiceId;
	private String cidFormat;
	String cidLabel;
	String cidMask;
	private String cidTypeCode;
	String ebppRefId;
	String endDt;
	String fieldValue;
	/**
	 * Each limit comes as three separate strings for amount, unit and currency, and nothing here
	 * links them. Comparing amounts as text misorders them ("100" sorts before "20"), so they need
	 * parsing, with units and currencies matched first.
	 */
	String maxAmtRecAmt;
	String maxAmtRecAmtUnit;
	String maxAmtRecCrncy;
	String minAmtRecAmt;
	String minAmtRecAmtUnit;
	String minAmtRecCrncy;
	/**
	 * parentServiceId and childServiceId are independent strings, and no code here keeps them
	 * consistent with serviceId.
	 */
	String parentServiceId;
	String positionAcct;
	String serviceDesc;
	String serviceIBAN;
	private String serviceId;
	private String serviceLabel;
	String serviceMode;
	private String serviceName;
	String serviceStatus;
	private String serviceType;
	private String serviceUid;
	String serviceXml;
	/**
	 * startDt and endDt have no fixed format in this class. Comparing them as text orders them
	 * correctly only if both use the same zero-padded layout.
	 */
	String startDt;
	private String subServiceType;
	/**
	 * The fixed serialVersionUID keeps serialized forms readable across compatible changes. Fields
	 * added later come back null when older data is read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static accessor for the serialization constant; it returns 1 on every call.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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

	public String getEbppRefId() {
		return ebppRefId;
	}

	public String getEndDt() {
		return endDt;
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

	/**
	 * Returns the stored text as it is; this class never parses it as XML.
	 */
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
	 * Setters store the reference they are given, including null or empty strings, with no
	 * trimming.
	 */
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

	public void setEbppRefId(String ebppRefId) {
		this.ebppRefId = ebppRefId;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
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

	/**
	 * As with every other property, the value is not checked here for format or length.
	 */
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

	/**
	 * serviceType and subServiceType are set independently; nothing requires one when the other is
	 * present.
	 */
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

}
