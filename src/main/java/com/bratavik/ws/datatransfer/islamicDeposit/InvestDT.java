/*
 * Serializable pair of an invest flag and its description, one entry of the invest list in
 * IslamicDepositRespDT. A field with the same flag name appears in the validation request and
 * response.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import java.io.Serializable;

public class InvestDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String investFlag;
	private String investFlagDesc;

	public String getInvestFlag() {
		return investFlag;
	}

	public String getInvestFlagDesc() {
		return investFlagDesc;
	}

	public void setInvestFlag(String investFlag) {
		this.investFlag = investFlag;
	}

	public void setInvestFlagDesc(String investFlagDesc) {
		this.investFlagDesc = investFlagDesc;
	}

	@Override
	public String toString() {
		return "InvestDT [investFlag=" + investFlag + ", investFlagDesc=" + investFlagDesc + "]";
	}

}
