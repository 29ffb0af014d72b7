/*
 * Holds one chart entry. tnxNum, tnxId and tnxDesc default to empty strings, and the two sums are
 * doubles starting at 0. homBankCurDesc, sumAllTnx and tnxVolume stay null until set.
 */
package com.bratavik.ws.datatransfer.account.debit;

import java.io.Serializable;

public class ChartsDT implements Serializable {

	private String homBankCurDesc;
	private String sumAllTnx;
	private String tnxVolume;
	private String tnxNum = "";
	/**
	 * Unlike the string fields sumAllTnx and tnxVolume, the two sums are numeric, and toString
	 * prints them in Java's double format, for example 0.0 for an unset value.
	 */
	private double tnxSum = 0;
	private String tnxId = "";
	private String tnxDesc = "";
	private double tnxAllSum = 0;

	public String getHomBankCurDesc() {
		return homBankCurDesc;
	}

	public String getSumAllTnx() {
		return sumAllTnx;
	}

	public double getTnxAllSum() {
		return tnxAllSum;
	}

	public String getTnxDesc() {
		return tnxDesc;
	}

	public String getTnxId() {
		return tnxId;
	}

	public String getTnxNum() {
		return tnxNum;
	}

	public double getTnxSum() {
		return tnxSum;
	}

	public String getTnxVolume() {
		return tnxVolume;
	}

	public void setHomBankCurDesc(String homBankCurDesc) {
		this.homBankCurDesc = homBankCurDesc;
	}

	public void setSumAllTnx(String sumAllTnx) {
		this.sumAllTnx = sumAllTnx;
	}

	public void setTnxAllSum(double tnxAllSum) {
		this.tnxAllSum = tnxAllSum;
	}

	public void setTnxDesc(String tnxDesc) {
		this.tnxDesc = tnxDesc;
	}

	public void setTnxId(String tnxId) {
		this.tnxId = tnxId;
	}

	public void setTnxNum(String tnxNum) {
		this.tnxNum = tnxNum;
	}

	public void setTnxSum(double tnxSum) {
		this.tnxSum = tnxSum;
	}

	public void setTnxVolume(String tnxVolume) {
		this.tnxVolume = tnxVolume;
	}

	@Override
	public String toString() {
		return "ChartsDT [lang=, homBankCurDesc=" + homBankCurDesc + ", sumAllTnx=" + sumAllTnx + ", tnxNum=" + tnxNum
				+ ", tnxSum=" + tnxSum + ", tnxId=" + tnxId + ", tnxDesc=" + tnxDesc + ", tnxAllSum=" + tnxAllSum
				+ ", tnxVolume=" + tnxVolume + "]";
	}

}
