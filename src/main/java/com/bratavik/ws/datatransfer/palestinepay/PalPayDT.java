/*
 * One row of a PalPayRespDT list: a request sequence, company id and name, servNum, remarks,
 * nickname, appFlag with its description, and a customer number, all as strings. The class is a
 * serializable holder with setters and getters only, so pairing appFlag with a matching
 * appFlagDesc is left to whoever fills it.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import java.io.Serializable;

public class PalPayDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String reqSeq;
	private String compId;
	private String servNum;
	private String remarks;
	private String compName;
	private String nickName;
	/**
	 * appFlag and appFlagDesc are set independently, and nothing here keeps the description in
	 * step when the flag changes.
	 */
	private String appFlag;
	private String appFlagDesc;
	private String cusNum;

	public String getAppFlag() {
		return appFlag;
	}

	public String getAppFlagDesc() {
		return appFlagDesc;
	}

	public String getCompId() {
		return compId;
	}

	public String getCompName() {
		return compName;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getReqSeq() {
		return reqSeq;
	}

	public String getServNum() {
		return servNum;
	}

	public void setAppFlag(String appFlag) {
		this.appFlag = appFlag;
	}

	public void setAppFlagDesc(String appFlagDesc) {
		this.appFlagDesc = appFlagDesc;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public void setCompName(String compName) {
		this.compName = compName;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setReqSeq(String reqSeq) {
		this.reqSeq = reqSeq;
	}

	public void setServNum(String servNum) {
		this.servNum = servNum;
	}

	@Override
	public String toString() {
		return "PalPayDT [reqSeq=" + reqSeq + ", compId=" + compId + ", servNum=" + servNum + ", remarks=" + remarks
				+ ", compName=" + compName + ", nickName=" + nickName + ", appFlag=" + appFlag + ", appFlagDesc="
				+ appFlagDesc + ", cusNum=" + cusNum + "]";
	}

}
