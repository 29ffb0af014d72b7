package com.bratavik.ws.datatransfer.palpay.pib;

/**
 * Holds one input field's English and Arabic titles, code, value and validation regex; every
 * property starts as null. The response classes in this package list com.bratavik.pibbp.beans.Field,
 * not this type.
 */
public class Field {
	
	private String fieldTitleEn;
	private String fieldTitleAr;
	private String fieldCode;
	private String fieldValue;
	private String regex;

	public String getFieldCode() {
		return fieldCode;
	}

	public String getFieldTitleAr() {
		return fieldTitleAr;
	}

	public String getFieldTitleEn() {
		return fieldTitleEn;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getRegex() {
		return regex;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public void setFieldTitleAr(String fieldTitleAr) {
		this.fieldTitleAr = fieldTitleAr;
	}

	public void setFieldTitleEn(String fieldTitleEn) {
		this.fieldTitleEn = fieldTitleEn;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	@Override
	public String toString() {
		return "Field [fieldTitleEn=" + fieldTitleEn + ", fieldTitleAr=" + fieldTitleAr + ", fieldCode=" + fieldCode
				+ ", fieldValue=" + fieldValue + ", regex=" + regex + "]";
	}
}
