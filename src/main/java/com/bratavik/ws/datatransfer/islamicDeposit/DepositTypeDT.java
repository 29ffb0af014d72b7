/*
 * Serializable id and description pair for one deposit type, collected into the deposit-type list
 * of IslamicDepositRespDT.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

import java.io.Serializable;

public class DepositTypeDT implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both values are kept as strings and pass through unchecked, so null or empty ids are stored
	 * as given.
	 */
	private String  depositTypeId   ;
	private String  depositTypeDesc ;

	public String getDepositTypeDesc() {
		return depositTypeDesc;
	}

	public String getDepositTypeId() {
		return depositTypeId;
	}

	public void setDepositTypeDesc(String depositTypeDesc) {
		this.depositTypeDesc = depositTypeDesc;
	}

	public void setDepositTypeId(String depositTypeId) {
		this.depositTypeId = depositTypeId;
	}

	@Override
	public String toString() {
		return "DepositTypeDT [depositTypeId=" + depositTypeId + ", depositTypeDesc=" + depositTypeDesc + "]";
	}

}
