/*
 * Describes one custom field (name, label, data type, format, mask, required flag, value,
 * official-or-custom marker, sequence number, type) and converts it to and from a flat ten-element
 * attribute array through the OracleTyped hooks. It uses the same positional order as
 * FawateerCustomField, with fieldValue at the slot where that class keeps the customer-entered
 * value. Unlike that class, it reads null elements back as empty strings.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.client.OracleTyped;

import java.io.Serializable;
import java.sql.Connection;

public class FawateerCustomFieldAddBenef implements OracleTyped, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private and default to "", so the getters of a new instance never
	 * return null.
	 */
	String fieldName = "";
	String fieldLabel = "";
	String dataType = "";
	String dataFormat = "";
	String dataMask = "";
	String requiredFlag = "";
	String fieldValue = "";
	String customOrOfficial = "";
	String seqNum = "";
	String type = "";

	@Override
	public void freeTemporaryData() {
	}

	public String getCustomOrOfficial() {
		return customOrOfficial;
	}

	public String getDataFormat() {
		return dataFormat;
	}

	public String getDataMask() {
		return dataMask;
	}

	public String getDataType() {
		return dataType;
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

	public String getRequiredFlag() {
		return requiredFlag;
	}

	public String getSeqNum() {
		return seqNum;
	}

	/**
	 * Index 6 holds fieldValue, between requiredFlag and customOrOfficial. setStructableAttributes
	 * reads the same positions back.
	 */
	@Override
	public Object[] getStructableAttributes(Connection conn) {
		return new Object[] { getFieldName(), getFieldLabel(), getDataType(), getDataFormat(), getDataMask(),
				getRequiredFlag(), getFieldValue(), getCustomOrOfficial(), getSeqNum(), getType() };
	}

	public String getType() {
		return type;
	}

	public void setCustomOrOfficial(String customOrOfficial) {
		this.customOrOfficial = customOrOfficial;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setDataMask(String dataMask) {
		this.dataMask = dataMask;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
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

	public void setRequiredFlag(String requiredFlag) {
		this.requiredFlag = requiredFlag;
	}

	public void setSeqNum(String seqNum) {
		this.seqNum = seqNum;
	}

	/**
	 * Needs at least ten elements, and a shorter array throws ArrayIndexOutOfBoundsException after
	 * the earlier fields are already set. Null elements become "", so no field is null after this
	 * call: {"A", null, ...} yields fieldName "A" and fieldLabel "".
	 */
	public void setStructableAttributes(Object[] objects) {
		setFieldName(objects[0] == null ? "" : objects[0].toString());
		setFieldLabel(objects[1] == null ? "" : objects[1].toString());
		setDataType(objects[2] == null ? "" : objects[2].toString());
		setDataFormat(objects[3] == null ? "" : objects[3].toString());
		setDataMask(objects[4] == null ? "" : objects[4].toString());
		setRequiredFlag(objects[5] == null ? "" : objects[5].toString());
		setFieldValue(objects[6] == null ? "" : objects[6].toString());
		setCustomOrOfficial(objects[7] == null ? "" : objects[7].toString());
		setSeqNum(objects[8] == null ? "" : objects[8].toString());
		setType(objects[9] == null ? "" : objects[9].toString());
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "FawateerCustomFieldAddBenef [fieldName=" + fieldName + ", fieldLabel=" + fieldLabel + ", dataType="
				+ dataType + ", dataFormat=" + dataFormat + ", dataMask=" + dataMask + ", requiredFlag=" + requiredFlag
				+ ", fieldValue=" + fieldValue + ", customOrOfficial=" + customOrOfficial + ", seqNum=" + seqNum
				+ ", type=" + type + "]";
	}

}
