/*
 * Response that gathers six lookup lists alongside the common response fields: accounts,
 * currencies, invest flags, deposit types, period types and months. Each list is created empty on
 * its first getter call, and each add method appends through that getter. This lets a caller fill
 * the lists in any order without setting them first. There are no setters, so a list is filled
 * only by the add methods or by changing the list a getter returns.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.util.ArrayList;
import java.util.List;

public class IslamicDepositRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * All six fields stay null until their getter or add method runs. toString reads the fields
	 * directly, so it prints null for any list never touched.
	 */
	private List<AccountDT> accountList;
	private List<CurrencyDT> currencyList;
	private List<InvestDT> investList;
	private List<DepositTypeDT> depositTypeList;
	private List<PeriodTypeDT> periodTypeList;
	private List<MonthDT> monthList;

	public void addAccountList(AccountDT accountDt) {
		getAccountList().add(accountDt);
	}

	public void addCurrencyList(CurrencyDT currencyDt) {
		getCurrencyList().add(currencyDt);
	}

	public void addDepositTypeList(DepositTypeDT depositTypeDt) {
		getDepositTypeList().add(depositTypeDt);
	}

	public void addInvestList(InvestDT investDt) {
		getInvestList().add(investDt);
	}

	public void addMonthList(MonthDT monthDt) {
		getMonthList().add(monthDt);
	}

	public void addPeriodTypeList(PeriodTypeDT periodDt) {
		getPeriodTypeList().add(periodDt);
	}

	public List<AccountDT> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<>();
		return accountList;
	}

	public List<CurrencyDT> getCurrencyList() {
		if (currencyList == null)
			currencyList = new ArrayList<>();
		return currencyList;
	}

	public List<DepositTypeDT> getDepositTypeList() {
		if (depositTypeList == null)
			depositTypeList = new ArrayList<>();
		return depositTypeList;
	}

	public List<InvestDT> getInvestList() {
		if (investList == null)
			investList = new ArrayList<>();
		return investList;
	}

	public List<MonthDT> getMonthList() {
		if (monthList == null)
			monthList = new ArrayList<>();
		return monthList;
	}

	public List<PeriodTypeDT> getPeriodTypeList() {
		if (periodTypeList == null)
			periodTypeList = new ArrayList<>();
		return periodTypeList;
	}

	/**
	 * Appends the ResponseCommonDT string at the end, so the inherited fields appear in the same
	 * log line.
	 */
	@Override
	public String toString() {
		return "IslamicDepositRespDT [accountList=" + accountList + ", currencyList=" + currencyList + ", investList="
				+ investList + ", depositTypeList=" + depositTypeList + ", periodTypeList=" + periodTypeList
				+ ", monthList=" + monthList + ", toString()=" + super.toString() + "]";
	}

}
