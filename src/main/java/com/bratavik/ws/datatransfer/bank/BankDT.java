/*
 * Serializable carrier for one bank's codes, name, address and SWIFT code, all held as strings.
 * The two bank-code setters and the SWIFT getter turn null into an empty string, while name and
 * address keep null as given.
 */
package com.bratavik.ws.datatransfer.bank;

import java.io.Serializable;

public class BankDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bankCode;
	private String bankCodeCore;
	private String bankName;
	private String address;
	private String swiftCode;

	public String getAddress() {
		return address;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankCodeCore() {
		return bankCodeCore;
	}

	public String getBankName() {
		return bankName;
	}

	/**
	 * A null swiftCode is replaced by an empty string and kept, so toString shows null only until
	 * this getter first runs.
	 */
	public String getSwiftCode() {
		if(swiftCode == null){
			swiftCode = new String();
		}
		return swiftCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode == null ? new String() : bankCode;
	}

	public void setBankCodeCore(String bankCodeCore) {
		this.bankCodeCore = bankCodeCore == null ? new String() : bankCodeCore;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	@Override
	public String toString() {
		return "BankDT [bankCode=" + bankCode + ", bankCodeCore=" + bankCodeCore + ", bankName=" + bankName + ", address=" + address + ", swiftCode=" + swiftCode + "]";
	}

}
