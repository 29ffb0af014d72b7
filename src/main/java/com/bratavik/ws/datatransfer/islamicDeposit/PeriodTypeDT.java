/*
 * Serializable id and description pair for one period type, collected into the period-type list of
 * IslamicDepositRespDT.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import java.io.Serializable;

public class PeriodTypeDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a string and unchecked; nothing here links this id to the periodType field of the
	 * validation request or response.
	 */
	private String periodTypeId;
	private String periodTypeDesc;

	public String getPeriodTypeDesc() {
		return periodTypeDesc;
	}

	public String getPeriodTypeId() {
		return periodTypeId;
	}

	public void setPeriodTypeDesc(String periodTypeDesc) {
		this.periodTypeDesc = periodTypeDesc;
	}

	public void setPeriodTypeId(String periodTypeId) {
		this.periodTypeId = periodTypeId;
	}

	@Override
	public String toString() {
		return "PeriodTypeDT [periodTypeId=" + periodTypeId + ", periodTypeDesc=" + periodTypeDesc + "]";
	}

}
