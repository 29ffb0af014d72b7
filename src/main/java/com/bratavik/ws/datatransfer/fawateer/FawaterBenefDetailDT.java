/*
 * Describes one customer input field as seven Strings: name, label, data type, format, mask,
 * required flag and the value the customer entered. The class has no constructor, so every field
 * starts null and its getter returns null until set, and it does not implement Serializable.
 * toString lists all seven fields.
 */
package com.bratavik.ws.datatransfer.fawateer;

public class FawaterBenefDetailDT {

	private String fieldName;
	private String fieldLabel;
	private String dataType;
	private String dataFormat;
	private String dataMask;
	/**
	 * Kept as a String rather than a boolean, so which values count as required is decided by the
	 * code that reads it.
	 */
	private String requiredFlag;
	/**
	 * Holds the customer's input next to the type, format and mask it should satisfy; nothing in
	 * this class checks the value against them.
	 */
	private String fieldValueEnteredByTheCust;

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

	@Override
	public String toString() {
		// A field that was never set prints as "null" here.
		return "FawaterBenefDetailDT [fieldName=" + fieldName + ", fieldLabel=" + fieldLabel + ", dataType="
				+ dataType + ", dataFormat=" + dataFormat + ", dataMask=" + dataMask + ", requiredFlag=" + requiredFlag
				+ ", fieldValueEnteredByTheCust=" + fieldValueEnteredByTheCust + "]";
	}

	

}
