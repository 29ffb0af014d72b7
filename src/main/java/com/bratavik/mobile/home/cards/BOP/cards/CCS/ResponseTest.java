/*
 * Holds a response that carries a report's path and name and two image payloads as strings, on top
 * of the shared fields of ResponseCommonDT. The accessors only get and set the fields, and
 * toString lists all four followed by the parent's toString.
 */
package com.bratavik.mobile.home.cards.BOP.cards.CCS;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class ResponseTest extends ResponseCommonDT {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as this
     * value is left unchanged.
     */
    private static final long serialVersionUID = 6478922599037473159L;

    private String reportPath;
    private String reportName;
    private String byteImgArray;
    private String strByteImgArray;

    public String getByteImgArray() {
        return byteImgArray;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportPath() {
        return reportPath;
    }

    public String getStrByteImgArray() {
        return strByteImgArray;
    }

    public void setByteImgArray(String byteImgArray) {
        this.byteImgArray = byteImgArray;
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
        return "CreditCardMonthlyStatementRespDT [reportPath=" + reportPath + ", reportName=" + reportName + ", byteImgArray=" + byteImgArray + ", strByteImgArray=" + strByteImgArray + ", toString()=" + super.toString() + "]";
    }
}
