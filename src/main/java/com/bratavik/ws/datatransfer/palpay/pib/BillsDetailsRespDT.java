/*
 * Response describing one saved bill and its company. It holds codes and names as strings, the
 * validation and invoice handling settings as strings, and a lazily created list of Field objects
 * from com.bratavik.pibbp.beans. Every value is set through setters, and the list grows through
 * addFields. CompanySettings uses the Field type from its own package, but this list is typed with
 * the imported pibbp Field.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.bratavik.pibbp.beans.Field;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BillsDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String compCode;
	private String serviceType;
	private String compDesc;
	private String nickName;

	/**
	 * One string holds all field values, and this class neither splits nor checks it.
	 */
	private String fieldValues;

	/**
	 * These share their names with settings in CompanySettings, but here they are held only as
	 * plain strings.
	 */
	private String validationMethod;
	private String notificationToSource;
	private String invoicesDisplay;
	private String invoiceSelectionMethod;
	private String invoicePayingMethod;

	/**
	 * Created on the first getFields call and never replaced afterwards, since no setter exists
	 * for it.
	 */
	private List<Field> fields;

	/**
	 * Goes through getFields, so the first add creates the list.
	 */
	public void addFields(Field fields) {
		getFields().add(fields);
	}

	public String getCompCode() {
		return compCode;
	}



	public String getCompDesc() {
		return compDesc;
	}



	public String getFieldValues() {
		return fieldValues;
	}



	public List<Field> getFields() {
		if (fields == null) {
			fields = new ArrayList<Field>();
		}
		return fields;
	}



	public String getInvoicePayingMethod() {
		return invoicePayingMethod;
	}



	public String getInvoiceSelectionMethod() {
		return invoiceSelectionMethod;
	}



	public String getInvoicesDisplay() {
		return invoicesDisplay;
	}



	public String getNickName() {
		return nickName;
	}



	public String getNotificationToSource() {
		return notificationToSource;
	}



	public String getServiceType() {
		return serviceType;
	}



	public String getValidationMethod() {
		return validationMethod;
	}



	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}



	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}



	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}



	public void setInvoicePayingMethod(String invoicePayingMethod) {
		this.invoicePayingMethod = invoicePayingMethod;
	}



	public void setInvoiceSelectionMethod(String invoiceSelectionMethod) {
		this.invoiceSelectionMethod = invoiceSelectionMethod;
	}



	public void setInvoicesDisplay(String invoicesDisplay) {
		this.invoicesDisplay = invoicesDisplay;
	}



	public void setNickName(String nickName) {
		this.nickName = nickName;
	}



	public void setNotificationToSource(String notificationToSource) {
		this.notificationToSource = notificationToSource;
	}



	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}



	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}



	/**
	 * Lists fields first and reads that field directly, so it prints null if no Field was ever
	 * added or requested. Unlike some sibling responses, it does not include the superclass error
	 * data.
	 */
	@Override
	public String toString() {
		return "BillsDetailsRespDT [fields=" + fields + ", compCode=" + compCode + ", serviceType=" + serviceType
				+ ", compDesc=" + compDesc + ", nickName=" + nickName + ", fieldValues=" + fieldValues
				+ ", validationMethod=" + validationMethod + ", notificationToSource=" + notificationToSource
				+ ", invoicesDisplay=" + invoicesDisplay + ", invoiceSelectionMethod=" + invoiceSelectionMethod
				+ ", invoicePayingMethod=" + invoicePayingMethod + "]";
	}
	
}
