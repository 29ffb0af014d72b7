package com.bratavik.ws.datatransfer.billspayment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Same fields as BillBenDT except reqSeq. The two are separate types, so values have to be copied
 * field by field between them.
 */
@XmlRootElement
public class NewBillBenDT implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	String companyCode;
	String companyName;
	String servNum;
	String appFlagDesc;
	/**
	 * Null fields stay null, since nothing here fills defaults, unlike
	 * CompanyDT.setStructableAttributes, which turns nulls into empty strings.
	 */
	String accountNickName;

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
	 * @param servNum
	 *            the servNum to set
	 */
	public void setServNum(String servNum) {
		this.servNum = servNum;
	}

	@Override
	public String toString() {
		return "BillBenDT [companyCode=" + companyCode + ", companyName=" + companyName + ", servNum=" + servNum
				+ ", appFlagDesc=" + appFlagDesc + ", accountNickName=" + accountNickName + "]";
	}

}
