/*
 * Gathers three lists for one response, of CurrencyTransDT, BanksDT and BlcTextTabDT items,
 * alongside the common response fields. Each list is created on first access through its getter,
 * and each add method goes through that getter. Adding therefore works on a fresh instance, and
 * the getters never return null.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BLCTransferRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<CurrencyTransDT> currencyDTList;
	private List<BanksDT>         banksDT;
	private List<BlcTextTabDT>    blcTextTabDT;
	
	public void addBanksDT(BanksDT dt){
		getBanksDT().add(dt);
	}
	
	public void addBlcTextTabDT(BlcTextTabDT dt){
		getBlcTextTabDT().add(dt);
	}
	
	public void addCurrencyDT(CurrencyTransDT dt){
		getCurrencyDTList().add(dt);
	}
	
	public List<BanksDT> getBanksDT() {
		if(banksDT == null){
			banksDT = new ArrayList<BanksDT>();
		}
		return banksDT;
	}
	
	public List<BlcTextTabDT> getBlcTextTabDT() {
		if(blcTextTabDT == null){
			blcTextTabDT = new ArrayList<BlcTextTabDT>();
		}
		return blcTextTabDT;
	}
	
	public List<CurrencyTransDT> getCurrencyDTList() {
		if(currencyDTList == null){
			currencyDTList = new ArrayList<CurrencyTransDT>();
		}
		return currencyDTList;
	}
	
	/**
	 * Reads the fields rather than the getters, so a list that was never accessed prints as null;
	 * error details come from the inherited getErrorMessage and getErrorCode.
	 */
	@Override
	public String toString() {
		return "BLCTransferRespDT [banksDT=" + banksDT + ", blcTextTabDT=" + blcTextTabDT + ", currencyDTList="
				+ currencyDTList + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode()
				+ "]";
	}
	
	
	
}
