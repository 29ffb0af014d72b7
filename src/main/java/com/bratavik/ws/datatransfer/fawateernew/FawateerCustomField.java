/*
 * Holds one field definition as fifteen String properties with plain getters and setters, and a
 * toString that prints them all. No value is validated or converted, so each one stays exactly as
 * the caller set it, and any property never set reads as null.
 */
package com.bratavik.ws.datatransfer.fawateernew;

import java.io.Serializable;

/**
 * It implements Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class structure. Adding or removing members changes that id, and instances serialized before the
 * change can then no longer be read.
 */
public class FawateerCustomField implements Serializable {

	private String billerId;
	private String billerName;
	private String customOrOfficial;
	private String dataType;
	private String fawateerId;
	private String fieldLabel;
	private String fieldName;
	/**
	 * fieldValue and fieldValueEnteredByTheCust are stored separately, and nothing here copies one
	 * into the other. A caller must set whichever of the two its consumer reads.
	 */
	private String fieldValue;
	private String fieldValueEnteredByTheCust;
	private String regDate;
	/**
	 * This is held as text rather than a boolean, so any check on it depends on the exact string
	 * the caller stored.
	 */
	private String requiredFlag;
	/**
	 * Because it is a String, sorting by it is lexicographic: "10" sorts before "9" unless the
	 * values are parsed or zero-padded first.
	 */
	private String seqNum;
	private String serviceId;
	private String serviceName;
	private String type;

	public String getBillerId() {
		return billerId;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getCustomOrOfficial() {
		return customOrOfficial;
	}

	public String getDataType() {
		return dataType;
	}

	public String getFawateerId() {
		return fawateerId;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getFieldValueEnteredByTheCust() {
		return fieldValueEnteredByTheCust;
	}

	public String getRegDate() {
		return regDate;
	}

	public String getRequiredFlag() {
		return requiredFlag;
	}

	public String getSeqNum() {
		return seqNum;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getType() {
		return type;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setCustomOrOfficial(String customOrOfficial) {
		this.customOrOfficial = customOrOfficial;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setFawateerId(String fawateerId) {
		this.fawateerId = fawateerId;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setFieldValueEnteredByTheCust(String fieldValueEnteredByTheCust) {
		this.fieldValueEnteredByTheCust = fieldValueEnteredByTheCust;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public void setRequiredFlag(String requiredFlag) {
		this.requiredFlag = requiredFlag;
	}

	public void setSeqNum(String seqNum) {
		this.seqNum = seqNum;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Fields are listed in a different order from their declarations. Unset ones print as
		// "null", because string concatenation turns a null reference into that word.
		return "FawateerCustomField [fawateerId=" + fawateerId + ", billerId=" + billerId + ", billerName="
				+ billerName + ", serviceId=" + serviceId + ", serviceName=" + serviceName + ", fieldLabel="
				+ fieldLabel + ", fieldName=" + fieldName + ", fieldValueEnteredByTheCust="
				+ fieldValueEnteredByTheCust + ", customOrOfficial=" + customOrOfficial + ", regDate=" + regDate
				+ ", dataType=" + dataType + ", requiredFlag=" + requiredFlag + ", seqNum=" + seqNum + ", type=" + type
				+ ", fieldValue=" + fieldValue + "]";
	}

}
