/*
 * One contract summary row: agreement number, balance and a main description, serializable so it
 * can travel inside ContractsRespDT.
 */
package com.bratavik.ws.datatransfer.slc;

import java.io.Serializable;

public class ContractsDT implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String mainSecDesc;
	private String agreementNum;
	private String balance;
	public String getAgreementNum() {
		return agreementNum;
	}
	public String getBalance() {
		return balance;
	}
	public String getMainSecDesc() {
		return mainSecDesc;
	}
	public void setAgreementNum(String agreementNum) {
		this.agreementNum = agreementNum;
	}
	public void setBalance(String bal) {
		this.balance = bal;
	}
	public void setMainSecDesc(String mainSecDesc) {
		this.mainSecDesc = mainSecDesc;
	}
	@Override
	public String toString() {
		// Here super is Object, so the appended part is this instance's class name and hash code,
		// not more fields.
		return "ContractsDT [mainSecDesc=" + mainSecDesc + ", agreementNum="
				+ agreementNum + ", balance=" + balance + ", toString()="
				+ super.toString() + "]";
	}
	

	
}
