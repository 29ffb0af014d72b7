/*
 * Response carrying the accounts and beneficiary entries for a cardless operation, plus two
 * home-currency strings, with the error fields of ResponseCommonDT. Both lists start null and are
 * created on first access, so callers can fill them through the add methods without any setup.
 */
package com.bratavik.ws.datatransfer.cardless;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class CardLessRespDT extends ResponseCommonDT{
	private static final long serialVersionUID = 1L;
	private List<AccountDT> accountList;
	private List<CardBenefListDT> cardlessBenDt;
	private String homeCrCode;
	private String homeAltCurr;



	public void addAccountList(AccountDT accountDt) {
		this.getAccountList().add(accountDt);
	}
	public void addCardlessBenDt(CardBenefListDT cardlessBenefListDt) {
		this.getCardlessBenDt().add(cardlessBenefListDt);
	}

	
	/**
	 * Creates the list on the first call, so it never returns null; addAccountList relies on this,
	 * and getCardlessBenDt works the same way.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null){
			accountList = new ArrayList<AccountDT>();
		}
		return accountList;
	}
	public List<CardBenefListDT> getCardlessBenDt() {
		if (cardlessBenDt == null){
			cardlessBenDt = new ArrayList<CardBenefListDT>();
		}
		return cardlessBenDt;
	}
	public String getHomeAltCurr() {
		return homeAltCurr;
	}
	public String getHomeCrCode() {
		return homeCrCode;
	}
	public void setHomeAltCurr(String homeAltCurr) {
		this.homeAltCurr = homeAltCurr;
	}
	public void setHomeCrCode(String homeCrCode) {
		this.homeCrCode = homeCrCode;
	}
	
	
	/**
	 * Reads the list fields directly, so a list that was never accessed prints as null rather than
	 * as [].
	 */
	@Override
	public String toString() {
		return "CardLessRespDT [homeCrCode=" + homeCrCode + ", homeAltCurr=" + homeAltCurr + ", accountList="
				+ accountList + ", cardlessBenDt=" + cardlessBenDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	
}
