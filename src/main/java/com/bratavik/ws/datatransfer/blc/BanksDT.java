/*
 * Describes one BanksDT entry as five String fields with plain accessors. It stands alone rather
 * than extending the common response type, and reaches BLCTransferRespDT through addBanksDT.
 */
package com.bratavik.ws.datatransfer.blc;

import java.io.Serializable;

public class BanksDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * capital is kept as text like the rest, so no numeric handling happens here; all fields start
	 * null.
	 */
	private String  bankCode ,bankDesc ,country ,swiftCode ,capital;
	
	
	public String getBankCode() {
		return bankCode;
	}
	
	public String getBankDesc() {
		return bankDesc;
	}
	
	public String getCapital() {
		return capital;
	}
	
	public String getCountry() {
		return country;
	}
	
	public String getSwiftCode() {
		return swiftCode;
	}
	
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankDesc(String bankDesc) {
		this.bankDesc = bankDesc;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	@Override
	public String toString() {
		return "BanksDT [bankCode=" + bankCode + ", bankDesc=" + bankDesc + ", country=" + country + ", swiftCode="
				+ swiftCode + ", capital=" + capital + "]";
	}
	
	

}
