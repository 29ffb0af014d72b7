/*
 * Response that bundles a list of AccountDT rows and a list of ChartsDT entries with condValue,
 * the currency descriptions, prefTotal and the two secCode strings, plus the inherited error code
 * and message. Both lists are created lazily by their getters, and the add methods go through
 * those getters, so a new instance accepts entries without setup. Neither list has a setter, so
 * the getters' lists are the only way to fill them.
 */
package com.bratavik.ws.datatransfer.account.debit;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountRespDT extends ResponseCommonDT implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ChartsDT> chartValue;
	private String condValue;
	private String currDesc;
	private String prefCurrDesc;
	private String prefTotal;
	private List<AccountDT> accountList;
	private String secCodeCurrList;
	private String secCodeRemark;

	public void addAccount(AccountDT accountDT) {
		getAccountList().add(accountDT);
	}

	public void addChartValue(ChartsDT chartsDt) {
		getChartValue().add(chartsDt);
	}

	/**
	 * Returns the same list on every call once it has been created, so changes made to the
	 * returned list show up in this response.
	 */
	public List<AccountDT> getAccountList() {
		if (accountList == null)
			accountList = new ArrayList<AccountDT>();
		return accountList;
	}

	public List<ChartsDT> getChartValue() {
		if (chartValue == null)
			chartValue = new ArrayList<ChartsDT>();
		return chartValue;
	}

	public String getCondValue() {
		return condValue;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getPrefCurrDesc() {
		return prefCurrDesc;
	}

	public String getPrefTotal() {
		return prefTotal;
	}

	public String getSecCodeCurrList() {
		return secCodeCurrList;
	}

	public String getSecCodeRemark() {
		return secCodeRemark;
	}

	public void setCondValue(String condValue) {
		this.condValue = condValue;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setPrefCurrDesc(String prefCurrDesc) {
		this.prefCurrDesc = prefCurrDesc;
	}

	public void setPrefTotal(String prefTotal) {
		this.prefTotal = prefTotal;
	}

	public void setSecCodeCurrList(String secCodeCurrList) {
		this.secCodeCurrList = secCodeCurrList;
	}

	public void setSecCodeRemark(String secCodeRemark) {
		this.secCodeRemark = secCodeRemark;
	}

	@Override
	public String toString() {
		// Reads both list fields directly, so a list that was never requested prints as null
		// rather than [].
		return "AccountRespDT [chartValue=" + chartValue + ", condValue=" + condValue + ", currDesc=" + currDesc
				+ ", prefCurrDesc=" + prefCurrDesc + ", prefTotal=" + prefTotal + ", accountList=" + accountList
				+ ", secCodeCurrList=" + secCodeCurrList + ", secCodeRemark=" + secCodeRemark + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
