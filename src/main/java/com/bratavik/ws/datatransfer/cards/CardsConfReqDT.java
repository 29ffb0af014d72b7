/*
 * Request to confirm a card payment, naming the branch, the account, the card's shadow account, an
 * amount and a transaction password alongside RequestCommonDT's fields. All values are strings and
 * none is checked here.
 */
package com.bratavik.ws.datatransfer.cards;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardsConfReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String branchCode;
	private String accountNo;
	private String sdAccNo;
	private String amount;
	/**
	 * Stored as given; the toString below leaves it out.
	 */
	private String traPass;

	public String getAccountNo() {
		return accountNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getSdAccNo() {
		return sdAccNo;
	}

	public String getTraPass() {
		return traPass;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setSdAccNo(String sdAccNo) {
		this.sdAccNo = sdAccNo;
	}

	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	/**
	 * Builds its text by calling the inherited getters one by one instead of using
	 * super.toString(), so a field added to RequestCommonDT will not appear here until it is added
	 * to this list. traPass is not included.
	 */
	@Override
	public String toString() {
		return "CardsConfReqDT [branchCode=" + branchCode + ", accountNo=" + accountNo + ", sdAccNo=" + sdAccNo + ", amount=" + amount + ", getChannelId()="
				+ getChannelId() + ", getUserName()=" + getUserName() + ", getSerialDevice()=" + getSerialDevice() + ", getBrand()=" + getBrand()
				+ ", getClientId()=" + getClientId() + ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()="
				+ getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel()
				+ ", getDeviceNotifyId()=" + getDeviceNotifyId() + ", getFunctionName()=" + getFunctionName() + "]";
	}

}
