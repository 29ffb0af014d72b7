/*
 * Carries masked mobile and mail strings plus three boolean flags on top of the ResponseCommonDT
 * fields. All members are plain accessors with no logic between them.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OtpPageRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String mobileNumberMask;
	private String mailAddressMask;
	/**
	 * Starts false, while mobileFlag and mailFlag below start true. A fresh object therefore
	 * reports both channel flags on and this flag off.
	 */
	private boolean otpPageFlag = false;
	
	 private boolean mobileFlag=true;
	 private boolean mailFlag=true;

	/**
	 * Static accessor for the serialization version constant. It returns 1 and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getMailAddressMask() {
		return mailAddressMask;
	}

	public String getMobileNumberMask() {
		return mobileNumberMask;
	}

	public boolean isMailFlag() {
		return mailFlag;
	}

	public boolean isMobileFlag() {
		return mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return otpPageFlag;
	}

	public void setMailAddressMask(String mailAddressMask) {
		this.mailAddressMask = mailAddressMask;
	}

	public void setMailFlag(boolean mailFlag) {
		this.mailFlag = mailFlag;
	}

	public void setMobileFlag(boolean mobileFlag) {
		this.mobileFlag = mobileFlag;
	}

	public void setMobileNumberMask(String mobileNumberMask) {
		this.mobileNumberMask = mobileNumberMask;
	}

	public void setOtpPageFlag(boolean otpPageFlag) {
		this.otpPageFlag = otpPageFlag;
	}

	/**
	 * Includes all five of its own fields, then appends the parent's toString output.
	 */
	@Override
	public String toString() {
		return "OtpPageRespDT [mobileNumberMask=" + mobileNumberMask + ", mailAddressMask=" + mailAddressMask
				+ ", otpPageFlag=" + otpPageFlag + ", mobileFlag=" + mobileFlag + ", mailFlag=" + mailFlag
				+ ", toString()=" + super.toString() + "]";
	}
	
	
}
