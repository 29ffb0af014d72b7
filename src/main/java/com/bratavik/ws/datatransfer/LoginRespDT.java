/*
 * Login response record holding user identity, contact details, masked contact strings, a session
 * number and three boolean flags, on top of whatever ResponseCommonDT supplies. Getters for
 * userName, customerNo, userEmail, clientId, branchCode and lastLoginDate turn a null field into a
 * stored empty string. activeFlag, userMobile, sesstionNum and both mask fields are returned as is
 * and may be null. toString appends the parent's toString.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;

public class LoginRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String userName;
	private String activeFlag;
	private String customerNo;
	private String userEmail;
	private String userMobile;
	private String clientId;
	private String branchCode;
	private String lastLoginDate;
	private String sesstionNum;
	private String mobileNumberMask;
	private String mailAddressMask;
	/**
	 * Defaults: otpPageFlag starts false, while mobileFlag and mailFlag start true, so a fresh
	 * instance reports those values until a setter changes them.
	 */
	private boolean otpPageFlag = false;
	private boolean mobileFlag = true;
	private boolean mailFlag = true;

	public String getActiveFlag() {
		return activeFlag;
	}

	/**
	 * Stores the empty string, not just returns it. After this call toString shows "" for the
	 * field, but before it toString shows null.
	 */
	public String getBranchCode() {
		if (branchCode == null) {
			branchCode = new String();
		}
		return branchCode;
	}

	public String getClientId() {
		if (clientId == null) {
			clientId = new String();
		}
		return clientId;
	}

	public String getCustomerNo() {
		if (customerNo == null) {
			customerNo = new String();
		}
		return customerNo;
	}

	public String getLastLoginDate() {
		if (lastLoginDate == null) {
			lastLoginDate = new String();
		}
		return lastLoginDate;
	}

	public String getMailAddressMask() {
		return this.mailAddressMask;
	}

	public String getMobileNumberMask() {
		return this.mobileNumberMask;
	}

	/**
	 * No null fallback, unlike several other getters here: returns null until setSesstionNum is
	 * called.
	 */
	public String getSesstionNum() {
		return this.sesstionNum;
	}

	public String getUserEmail() {
		if (userEmail == null) {
			userEmail = new String();
		}
		return userEmail;
	}

	/**
	 * Returns null when unset. userEmail has an empty-string fallback, but userMobile does not.
	 */
	public String getUserMobile() {
		return userMobile;
	}

	public String getUserName() {
		if (userName == null) {
			userName = new String();
		}
		return userName;
	}

	public boolean isMailFlag() {
		return this.mailFlag;
	}

	public boolean isMobileFlag() {
		return this.mobileFlag;
	}

	public boolean isOtpPageFlag() {
		return this.otpPageFlag;
	}

	public void setActiveFlag(String p_activeFlag) {
		this.activeFlag = p_activeFlag;
	}

	public void setBranchCode(String p_branchCode) {
		this.branchCode = p_branchCode;
	}

	public void setClientId(String p_clientId) {
		this.clientId = p_clientId;
	}

	public void setCustomerNo(String p_customerNo) {
		this.customerNo = p_customerNo;
	}

	public void setLastLoginDate(String p_lastLoginDate) {
		this.lastLoginDate = p_lastLoginDate;
	}

	public void setMailAddressMask(String p_mailAddressMask) {
		this.mailAddressMask = p_mailAddressMask;
	}

	public void setMailFlag(boolean p_mailFlag) {
		this.mailFlag = p_mailFlag;
	}

	public void setMobileFlag(boolean p_mobileFlag) {
		this.mobileFlag = p_mobileFlag;
	}

	public void setMobileNumberMask(String p_mobileNumberMask) {
		this.mobileNumberMask = p_mobileNumberMask;
	}

	public void setOtpPageFlag(boolean p_otpPageFlag) {
		this.otpPageFlag = p_otpPageFlag;
	}

	public void setSesstionNum(String p_sesstionNum) {
		this.sesstionNum = p_sesstionNum;
	}

	public void setUserEmail(String p_userEmail) {
		this.userEmail = p_userEmail;
	}

	public void setUserMobile(String p_userMobile) {
		this.userMobile = p_userMobile;
	}

	public void setUserName(String p_userName) {
		this.userName = p_userName;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so the output depends on whether the lazy getters have run
		// yet. The parent's fields appear through super.toString() at the end.
		return "LoginRespDT [userName=" + userName + ", activeFlag=" + activeFlag + ", customerNo=" + customerNo
				+ ", userEmail=" + userEmail + ", userMobile=" + userMobile + ", clientId=" + clientId + ", branchCode="
				+ branchCode + ", lastLoginDate=" + lastLoginDate + ", sesstionNum=" + sesstionNum
				+ ", mobileNumberMask=" + mobileNumberMask + ", mailAddressMask=" + mailAddressMask + ", otpPageFlag="
				+ otpPageFlag + ", mobileFlag=" + mobileFlag + ", mailFlag=" + mailFlag + ", toString()="
				+ super.toString() + "]";
	}

}
