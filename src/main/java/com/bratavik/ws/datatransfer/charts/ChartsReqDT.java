/*
 * Asks for chart data for one account number over a chart period, both passed as unparsed strings
 * on top of the common request fields.
 */
package com.bratavik.ws.datatransfer.charts;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChartsReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String accountNum;
	private String chartPeriod;

	public String getAccountNum() {
		return accountNum;
	}

	public String getChartPeriod() {
		return chartPeriod;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
	}

	public void setChartPeriod(String chartPeriod) {
		this.chartPeriod = chartPeriod;
	}

	/**
	 * Includes only the two own fields; nothing from the parent's toString is appended.
	 */
	@Override
	public String toString() {
		return "HelpReqDT [accountNum=" + accountNum + ", chartPeriod=" + chartPeriod + "]";
	}
}
