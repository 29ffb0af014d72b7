/*
 * Describes one custom input field (name, label, data type, format, mask, required flag,
 * official-or-custom marker, sequence number, type) together with the value the customer entered.
 * It converts to and from a flat ten-element attribute array through the OracleTyped hooks.
 * getStructableAttributes and setStructableAttributes use the same positional order, so an array
 * produced by one can be read back by the other. All fields default to empty strings.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.client.OracleTyped;

import java.io.Serializable;
import java.sql.Connection;

public class FawateerCustomField implements OracleTyped, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private, so classes in the same package can read or write them
	 * without going through the accessors.
	 */
	String fieldName = "";
	String fieldLabel = "";
	String dataType = "";
	String dataFormat = "";
	String dataMask = "";
	String requiredFlag = "";
	String customOrOfficial = "";
	String seqNum = "";
	String type = "";
	String fieldValueEnteredByTheCust = "";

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

	public String getFieldValueEnteredByTheCust() {
		return fieldValueEnteredByTheCust;
	}

	public String getRequiredFlag() {
		return requiredFlag;
	}

	public String getSeqNum() {
		return seqNum;
	}

	/**
	 * The order is positional and differs from the declaration order. The entered value sits at
	 * index 6, before customOrOfficial (7), seqNum (8) and type (9), and any reader of this array
	 * depends on these indexes.
	 */
	@Override
	public Object[] getStructableAttributes(Connection conn) {
		return new Object[] { getFieldName(), getFieldLabel(), getDataType(), getDataFormat(), getDataMask(),
				getRequiredFlag(), getFieldValueEnteredByTheCust(), getCustomOrOfficial(), getSeqNum(), getType() };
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

	public void setFieldValueEnteredByTheCust(String fieldValueEnteredByTheCust) {
		this.fieldValueEnteredByTheCust = fieldValueEnteredByTheCust;
	}

	public void setRequiredFlag(String requiredFlag) {
		this.requiredFlag = requiredFlag;
	}

	public void setSeqNum(String seqNum) {
		this.seqNum = seqNum;
	}

	/**
	 * Expects at least ten elements in the getStructableAttributes order. A shorter array throws
	 * ArrayIndexOutOfBoundsException partway, after the earlier fields are already overwritten,
	 * and any extra elements are ignored. Each non-null element is converted with toString, so an
	 * Integer 3 becomes "3".
	 */
	public void setStructableAttributes(Object[] objects) {
		// A null element sets the field to null, replacing the empty-string default.
		// FawateerCustomFieldAddBenef stores "" in the same case.
		setFieldName(objects[0] == null ? null : objects[0].toString());
		setFieldLabel(objects[1] == null ? null : objects[1].toString());
		setDataType(objects[2] == null ? null : objects[2].toString());
		setDataFormat(objects[3] == null ? null : objects[3].toString());
		setDataMask(objects[4] == null ? null : objects[4].toString());
		setRequiredFlag(objects[5] == null ? null : objects[5].toString());
		setFieldValueEnteredByTheCust(objects[6] == null ? null : objects[6].toString());
		setCustomOrOfficial(objects[7] == null ? null : objects[7].toString());
		setSeqNum(objects[8] == null ? null : objects[8].toString());
		setType(objects[9] == null ? null : objects[9].toString());
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "FawateerCustomField [fieldName=" + fieldName + ", fieldLabel=" + fieldLabel + ", dataType=" + dataType
				+ ", dataFormat=" + dataFormat + ", dataMask=" + dataMask + ", requiredFlag=" + requiredFlag
				+ ", customOrOfficial=" + customOrOfficial + ", seqNum=" + seqNum + ", type=" + type
				+ ", fieldValueEnteredByTheCust=" + fieldValueEnteredByTheCust + "]";
	}

}
