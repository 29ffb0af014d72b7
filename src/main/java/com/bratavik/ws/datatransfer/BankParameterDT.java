/*
 * Serializable holder of eleven string parameters that are set and read one by one, with no
 * defaults, conversion or checks. Every getter returns null until its setter has run, so a caller
 * that needs a number or a flag must convert the text and handle null itself. toString reads each
 * field directly and prints all eleven, with unset ones shown as the text "null".
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class BankParameterDT implements Serializable {
	private String animat;
	private String braCode;
	private String chePass;
	private String colPass;
	private String logPage;
	private String maxNoAns;
	private String menuStyle;
	private String numOfQues;
	private String otpFlag;
	private String rowPass;
	private String secuQuesFlag;

	public String getAnimat() {
		return animat;
	}

	public String getBraCode() {
		return braCode;
	}

	public String getChePass() {
		return chePass;
	}

	public String getColPass() {
		return colPass;
	}

	public String getLogPage() {
		return logPage;
	}

	public String getMaxNoAns() {
		return maxNoAns;
	}

	public String getMenuStyle() {
		return menuStyle;
	}

	public String getNumOfQues() {
		return numOfQues;
	}

	public String getOtpFlag() {
		return otpFlag;
	}

	public String getRowPass() {
		return rowPass;
	}

	public String getSecuQuesFlag() {
		return secuQuesFlag;
	}

	public void setAnimat(String animat) {
		this.animat = animat;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	public void setChePass(String chePass) {
		this.chePass = chePass;
	}

	public void setColPass(String colPass) {
		this.colPass = colPass;
	}

	public void setLogPage(String logPage) {
		this.logPage = logPage;
	}

	public void setMaxNoAns(String maxNoAns) {
		this.maxNoAns = maxNoAns;
	}

	public void setMenuStyle(String menuStyle) {
		this.menuStyle = menuStyle;
	}

	public void setNumOfQues(String numOfQues) {
		this.numOfQues = numOfQues;
	}

	public void setOtpFlag(String otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setRowPass(String rowPass) {
		this.rowPass = rowPass;
	}

	public void setSecuQuesFlag(String secuQuesFlag) {
		this.secuQuesFlag = secuQuesFlag;
	}

	@Override
	public String toString() {
		// Fields print in a fixed order that starts with braCode and ends with animat, not in
		// declaration order, so anything parsing this text must follow this sequence.
		return "BankParameterDT [braCode=" + braCode + ", logPage=" + logPage + ", rowPass=" + rowPass + ", colPass="
				+ colPass + ", chePass=" + chePass + ", otpFlag=" + otpFlag + ", secuQuesFlag=" + secuQuesFlag
				+ ", numOfQues=" + numOfQues + ", maxNoAns=" + maxNoAns + ", menuStyle=" + menuStyle + ", animat="
				+ animat + "]";
	}

}
