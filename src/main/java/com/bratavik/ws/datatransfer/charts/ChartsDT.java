/*
 * Holds one chart data point as four strings: a transaction id, a description, a count and a sum.
 * It carries no logic; ChartsRespDT keeps lists of these.
 */
package com.bratavik.ws.datatransfer.charts;

import java.io.Serializable;

public class ChartsDT implements Serializable {

	private String transDesc;

	private String transId;
	private String transNum;
	private String transSum;

	public String getTransDesc() {
		return transDesc;
	}

	public String getTransId() {
		return transId;
	}

	public String getTransNum() {
		return transNum;
	}

	public String getTransSum() {
		return transSum;
	}

	public void setTransDesc(String transDesc) {
		this.transDesc = transDesc;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setTransNum(String transNum) {
		this.transNum = transNum;
	}

	public void setTransSum(String transSum) {
		this.transSum = transSum;
	}

	/**
	 * String concatenation turns a null field into the text null, so an unset field prints that
	 * way.
	 */
	@Override
	public String toString() {
		return "ChartsDT [transNum=" + transNum + ", transSum=" + transSum + ", transId=" + transId + ", transDesc="
				+ transDesc + "]";
	}

}
