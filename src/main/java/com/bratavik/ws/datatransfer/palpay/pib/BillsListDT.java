/*
 * Serializable row for one entry in a bill list. It holds an id number, a company code and
 * description, a nickname, a single field-values string and a service type, all as plain strings
 * with get/set pairs. Its toString prints each of them.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import java.io.Serializable;

public class BillsListDT implements Serializable{

	private static final long serialVersionUID = 1L;
	

	private String idNum;
	private String compCode;
	private String compDesc;
	private String nickName;
	
	/**
	 * Apart from idNum, each field here has a namesake in BillsDetailsRespDT, and values are kept
	 * exactly as given, unparsed.
	 */
	private String fieldValues;
	private String serviceType;

	public String getIdNum() {
		return idNum;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFieldValues() {
		return fieldValues;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString() {
		return "BillsListDT [idNum=" + idNum + ", compCode=" + compCode + ", compDesc=" + compDesc + ", nickName="
				+ nickName + ", fieldValues=" + fieldValues + ", serviceType=" + serviceType + "]";
	}

	
	
}
