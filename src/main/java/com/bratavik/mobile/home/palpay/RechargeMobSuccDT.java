/*
 * Plain data holder for thirteen string fields describing a mobile top-up, with a getter and
 * setter for each and a toString. The setters store values exactly as given, with no checks or
 * conversion, and the getters return them unchanged. Every field stays null until it is set.
 */
package com.bratavik.mobile.home.palpay;

public class RechargeMobSuccDT {
     /**
      * Amounts, the date and the identifiers are all held as text, so any parsing or format
      * checking is left to the code that reads them.
      */
     private String accountNumber , branchCode,companyId,currency,dueAmount,editAppFlag
             ,invoiceAccountNumber,processId,topUpDesc,topUpId,vendorId ,transactionAmount,transactionDate;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * The due amount is returned as the exact text stored, not as a number.
     */
    public String getDueAmount() {
        return dueAmount;
    }

    public String getEditAppFlag() {
        return editAppFlag;
    }

    public String getInvoiceAccountNumber() {
        return invoiceAccountNumber;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTopUpDesc() {
        return topUpDesc;
    }

    public String getTopUpId() {
        return topUpId;
    }

    /**
     * Like dueAmount, this is raw text, for example "10.50". No rounding or currency formatting is
     * applied here.
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * The date string keeps whatever format the setter was given.
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    public String getVendorId() {
        return vendorId;
    }

    /**
     * Each setter accepts null and simply overwrites the previous value.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setEditAppFlag(String editAppFlag) {
        this.editAppFlag = editAppFlag;
    }

    public void setInvoiceAccountNumber(String invoiceAccountNumber) {
        this.invoiceAccountNumber = invoiceAccountNumber;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setTopUpDesc(String topUpDesc) {
        this.topUpDesc = topUpDesc;
    }

    public void setTopUpId(String topUpId) {
        this.topUpId = topUpId;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Lists all thirteen fields, each value in single quotes. An unset field prints as 'null', for
     * example accountNumber='null'. The fields appear in a different order from their declaration,
     * with vendorId placed after editAppFlag.
     */
    @Override
    public String toString() {
        return "RechargeMobSuccDT{" +
                "accountNumber='" + accountNumber + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", companyId='" + companyId + '\'' +
                ", currency='" + currency + '\'' +
                ", dueAmount='" + dueAmount + '\'' +
                ", editAppFlag='" + editAppFlag + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", invoiceAccountNumber='" + invoiceAccountNumber + '\'' +
                ", processId='" + processId + '\'' +
                ", transactionAmount='" + transactionAmount + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", topUpDesc='" + topUpDesc + '\'' +
                ", topUpId='" + topUpId + '\'' +
                '}';
    }
}
