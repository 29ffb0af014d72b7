/*
 * Pairs a ledger code with its English description. OpenAccountRespDT collects these objects in
 * its ledger list through addLedgerDt.
 */
package com.bratavik.ws.datatransfer.openaccount;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class LedgerDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String desEng;

	private String ledgerCode;

	public String getDesEng() {
		return desEng;
	}

	public String getLedgerCode() {
		return ledgerCode;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setLedgerCode(String ledgerCode) {
		this.ledgerCode = ledgerCode;
	}

	/**
	 * Prints only its own two fields. Unlike the other classes here, it leaves out
	 * super.toString(), so inherited response fields do not appear.
	 */
	@Override
	public String toString() {
		return "LedgerDT [ledgerCode=" + ledgerCode + ", desEng=" + desEng + "]";
	}
	
}
