package com.bratavik.ws.datatransfer.client;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request carrying branchCode, currencyCode, ledCode, subAcctCode, custNo and the new title.
 * Fields common to every request come from RequestCommonDT.
 */
public class RenameAccountReqDT extends RequestCommonDT {
    /**
     * Held at 1 so instances serialized earlier still deserialize after compatible field changes.
     * Changing it makes those older forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String branchCode;
    private String currencyCode;
    private String ledCode;
    private String subAcctCode;
    private String title;
    private String custNo;

    /**
     * @return the branchCode
     */
    public String getBranchCode() {
        return branchCode;
    }

    /**
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return the custNo
     */
    public String getCustNo() {
        return custNo;
    }

    /**
     * @return the ledCode
     */
    public String getLedCode() {
        return ledCode;
    }

    /**
     * @return the subAcctCode
     */
    public String getSubAcctCode() {
        return subAcctCode;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param branchCode
     *            the branchCode to set
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * @param currencyCode
     *            the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @param custNo
     *            the custNo to set
     */
    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    /**
     * @param ledCode
     *            the ledCode to set
     */
    public void setLedCode(String ledCode) {
        this.ledCode = ledCode;
    }

    /**
     * @param subAcctCode
     *            the subAcctCode to set
     */
    public void setSubAcctCode(String subAcctCode) {
        this.subAcctCode = subAcctCode;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends super.toString() so the common request fields also show up in log output. Null
        // fields print as "null".
        return "RenameAccountReqDT [branchCode=" + branchCode + ", currencyCode=" + currencyCode + ", ledCode=" + ledCode
                + ", subAcctCode=" + subAcctCode + ", title=" + title + ", custNo=" + custNo + ", toString()="
                + super.toString() + "]";
    }

}
