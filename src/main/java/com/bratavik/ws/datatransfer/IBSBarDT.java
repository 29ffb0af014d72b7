/*
 * Serializable set of strings and one boolean, all stored and returned without checks. otpFlag and
 * otpMail start as empty strings and otpPageFlag as false, while the other six fields start as
 * null, so callers reading those six must allow for null.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class IBSBarDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String captchaFlag;
	private String maxNoAns;
	private String numOfQues;
	private String onlRegFlag;
	/**
	 * Because of these empty defaults, getOtpFlag and getOtpMail return "" on a new object, while
	 * getCaptchaFlag returns null.
	 */
	private String otpFlag = "";
	private String otpMail = "";
	/**
	 * Being a primitive boolean, it cannot be null, and its getter uses the isX form.
	 */
	private boolean otpPageFlag = false;
	private String secuQuesFlag;
	private String verImg;

	public String getCaptchaFlag() {
		return captchaFlag;
	}

	public String getMaxNoAns() {
		return maxNoAns;
	}

	public String getNumOfQues() {
		return numOfQues;
	}

	public String getOnlRegFlag() {
		return onlRegFlag;
	}

	public String getOtpFlag() {
		return otpFlag;
	}

	public String getOtpMail() {
		return otpMail;
	}

	public String getSecuQuesFlag() {
		return secuQuesFlag;
	}

	public String getVerImg() {
		return verImg;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

	public void setCaptchaFlag(String captchaFlag) {
		this.captchaFlag = captchaFlag;
	}

	public void setMaxNoAns(String maxNoAns) {
		this.maxNoAns = maxNoAns;
	}

	public void setNumOfQues(String numOfQues) {
		this.numOfQues = numOfQues;
	}

	public void setOnlRegFlag(String onlRegFlag) {
		this.onlRegFlag = onlRegFlag;
	}

	public void setOtpFlag(String otpFlag) {
		this.otpFlag = otpFlag;
	}

	public void setOtpMail(String otpMail) {
		this.otpMail = otpMail;
	}

	public void setOtpPageFlag(boolean otpPageFlag) {
		this.otpPageFlag = otpPageFlag;
	}

	public void setSecuQuesFlag(String secuQuesFlag) {
		this.secuQuesFlag = secuQuesFlag;
	}

	public void setVerImg(String verImg) {
		this.verImg = verImg;
	}

	@Override
	public String toString() {
		// The output covers the eight string fields but not otpPageFlag, so that flag's state
		// never appears here.
		return "IBSBarDT [otpFlag=" + otpFlag + ", otpMail=" + otpMail + ", captchaFlag=" + captchaFlag + ", numOfQues="
				+ numOfQues + ", maxNoAns=" + maxNoAns + ", onlRegFlag=" + onlRegFlag + ", secuQuesFlag=" + secuQuesFlag
				+ ", verImg=" + verImg + "]";
	}

}
