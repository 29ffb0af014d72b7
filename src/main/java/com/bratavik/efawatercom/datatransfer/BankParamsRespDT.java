/*
 * Carries three string values, a bank path, an OS value and a print path, on top of whatever
 * ResponseCommonDT holds, and its setters store each value as given.
 */
package com.bratavik.efawatercom.datatransfer;

public class BankParamsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as null until set, unlike the two fields below, which start as empty strings, so
	 * readers of getBankPath must handle null.
	 */
	private String bankPath;
	
	private String appOs="";
	
	private String printPath="";

	public String getAppOs() {
		return appOs;
	}

	public String getBankPath() {
		return bankPath;
	}

	public String getPrintPath() {
		return printPath;
	}

	public void setAppOs(String appOs) {
		this.appOs = appOs;
	}

	public void setBankPath(String bankPath) {
		this.bankPath = bankPath;
	}

	public void setPrintPath(String printPath) {
		this.printPath = printPath;
	}

	@Override
	public String toString() {
		return "BankParamsRespDT [bankPath=" + bankPath + ", appOs=" + appOs + ", printPath=" + printPath + "]";
	}

}
