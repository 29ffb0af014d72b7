/*
 * Serializable id and description pair for one month entry in the month list of
 * IslamicDepositRespDT.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import java.io.Serializable;

public class MonthDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String monthId;
	private String monthDesc;

	public String getMonthDesc() {
		return monthDesc;
	}

	public String getMonthId() {
		return monthId;
	}

	public void setMonthDesc(String monthDesc) {
		this.monthDesc = monthDesc;
	}

	public void setMonthId(String monthId) {
		this.monthId = monthId;
	}

	/**
	 * The super.toString() here is Object's, so the output ends with the class name and hash code
	 * rather than any extra fields.
	 */
	@Override
	public String toString() {
		return "MonthDT [monthId=" + monthId + ", monthDesc=" + monthDesc + ", toString()=" + super.toString() + "]";
	}

}
