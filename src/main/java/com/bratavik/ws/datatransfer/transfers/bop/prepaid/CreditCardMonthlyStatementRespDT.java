/*
 * Carries a monthly statement report back to the caller as three Strings (reportPath, reportName
 * and strByteImgArray), next to the shared response fields. Each one is set and read through a
 * plain accessor with no checks.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CreditCardMonthlyStatementRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private String reportPath;
	private String reportName;
	private String strByteImgArray;

	public String getReportName() {
		return reportName;
	}

	public String getReportPath() {
		return reportPath;
	}

	public String getStrByteImgArray() {
		return strByteImgArray;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public void setReportPath(String reportPath) {
		this.reportPath = reportPath;
	}

	public void setStrByteImgArray(String strByteImgArray) {
		this.strByteImgArray = strByteImgArray;
	}

	@Override
	public String toString() {
		// Prints fixed asterisks in place of strByteImgArray, so its value never reaches the text,
		// then appends the parent's own text.
		return "CreditCardMonthlyStatementRespDT [reportPath=" + reportPath + ", reportName=" + reportName
				+ ", strByteImgArray=" + "********" + ", toString()=" + super.toString() + "]";
	}

}
