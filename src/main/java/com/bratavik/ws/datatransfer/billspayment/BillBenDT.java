package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bound to XML through its public getter and setter pairs. The fields are package-private and
 * carry no annotations of their own.
 */
@XmlRootElement
public class BillBenDT implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	String companyCode;
	String companyName;
	String servNum;
	String appFlagDesc;
	String accountNickName;
	/**
	 * reqSeq is the one field this class has beyond NewBillBenDT.
	 */
	String reqSeq;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the accountNickName
	 */
	public String getAccountNickName() {
		return accountNickName;
	}

	/**
	 * @return the appFlagDesc
	 */
	public String getAppFlagDesc() {
		return appFlagDesc;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @return the reqSeq
	 */
	public String getReqSeq() {
		return reqSeq;
	}

	/**
	 * @return the servNum
	 */
	public String getServNum() {
		return servNum;
	}

	/**
	 * @param accountNickName
	 *            the accountNickName to set
	 */
	public void setAccountNickName(String accountNickName) {
		this.accountNickName = accountNickName;
	}

	/**
	 * @param appFlagDesc
	 *            the appFlagDesc to set
	 */
	public void setAppFlagDesc(String appFlagDesc) {
		this.appFlagDesc = appFlagDesc;
	}

	/**
	 * @param companyCode
	 *            the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @param reqSeq
	 *            the reqSeq to set
	 */
	public void setReqSeq(String reqSeq) {
		this.reqSeq = reqSeq;
	}

	/**
	 * @param servNum
	 *            the servNum to set
	 */
	public void setServNum(String servNum) {
		this.servNum = servNum;
	}

	/**
	 * Prints every field with reqSeq last, and a null field shows as the text "null".
	 */
	@Override
	public String toString() {
		return "BillBenDT [companyCode=" + companyCode + ", companyName=" + companyName + ", servNum=" + servNum
				+ ", appFlagDesc=" + appFlagDesc + ", accountNickName=" + accountNickName + ", reqSeq=" + reqSeq + "]";
	}

}
