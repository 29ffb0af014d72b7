/*
 * Returns chart data as two lists of ChartsDT plus two description strings, on top of
 * ResponseCommonDT. Each list is created lazily by its getter, and both add methods go through
 * those getters, so callers can add entries without creating a list first.
 */
package com.bratavik.ws.datatransfer.charts;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ChartsRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getCustomerCliChartDt or addCustomerCliChartDt runs; numOfTransChartDt
	 * follows the same rule through its own getter.
	 */
	private List<ChartsDT> customerCliChartDt;

	private List<ChartsDT> numOfTransChartDt;
	private String contValDesc;

	private String homeCurrDesc;

	public void addCustomerCliChartDt(ChartsDT customerCliChartDt) {
		getCustomerCliChartDt().add(customerCliChartDt);
	}

	public void addNumOfTransChartDt(ChartsDT numOfTransChartDt) {
		getNumOfTransChartDt().add(numOfTransChartDt);
	}

	public String getContValDesc() {
		return contValDesc;
	}

	/**
	 * Never returns null: the first call stores a new empty ArrayList, and later calls return that
	 * same list, so changes made through it change the response itself.
	 */
	public List<ChartsDT> getCustomerCliChartDt() {
		if (customerCliChartDt == null)
			customerCliChartDt = new ArrayList<ChartsDT>();
		return customerCliChartDt;
	}

	public String getHomeCurrDesc() {
		return homeCurrDesc;
	}

	public List<ChartsDT> getNumOfTransChartDt() {
		if (numOfTransChartDt == null)
			numOfTransChartDt = new ArrayList<ChartsDT>();
		return numOfTransChartDt;
	}

	public void setContValDesc(String contValDesc) {
		this.contValDesc = contValDesc;
	}

	public void setHomeCurrDesc(String homeCurrDesc) {
		this.homeCurrDesc = homeCurrDesc;
	}

	/**
	 * Reads the fields directly rather than through the getters, so a list that was never touched
	 * prints as null instead of [].
	 */
	@Override
	public String toString() {
		return "ChartsRespDT [numOfTransChartDt=" + numOfTransChartDt + ", customerCliChartDt=" + customerCliChartDt
				+ ", contValDesc=" + contValDesc + ", homeCurrDesc=" + homeCurrDesc + "]";
	}

}
